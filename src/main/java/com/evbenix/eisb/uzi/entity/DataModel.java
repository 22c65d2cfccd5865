/*
 * A plain holder with one public field for an image address.
 */
package com.evbenix.eisb.uzi.entity;

/**
 * One wallpaper of a list: its image address.
 */
public class DataModel {
    public String image;
}
