package com.mivalor.perfectmending.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint; it registers nothing on the client.
 */
public class PerfectMendingClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The entrypoint for the client environment.
    }
}
