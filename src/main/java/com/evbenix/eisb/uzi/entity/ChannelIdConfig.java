/*
 * Returns one fixed channel name, the same for every caller.
 */
package com.evbenix.eisb.uzi.entity;

/**
 * The channel this build is published on, sent with the policy request.
 */
public class ChannelIdConfig {
    private static final String CHANNEL = "official";

    public static String getValue() {
        return CHANNEL;
    }
}
