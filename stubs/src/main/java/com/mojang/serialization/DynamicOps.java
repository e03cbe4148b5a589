// Stand-in for DataFixerUpper serialization (not the real library): plain replacement with only what ReforgedUtils calls.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T empty();

    <U> U convertTo(DynamicOps<U> outOps, T input);
}
