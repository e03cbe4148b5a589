package com.galdemex.reforgedutils.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInLoader;

/**
 * The start: does the host's part on the stand-in in stubs/ (loading the mod, registry events,
 * config, setup, server start with its commands), then runs console commands such as
 * reforgedutilsreload until "stop" or the end of input, and stops the server.
 */
public class StartServer {
    public static void main(String[] args) throws Exception {
        StandInLoader.load("com.galdemex.reforgedutils", Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        server.start();
        System.out.println("Server started. Type a command, or stop.");

        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            if (!line.isBlank()) {
                server.m_129892_().m_230957_(server.m_129893_(), line.trim());
            }
            server.tick();
        }
        server.stop();
    }
}
