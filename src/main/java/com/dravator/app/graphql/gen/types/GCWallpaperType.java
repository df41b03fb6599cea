/*
 * Whether a wallpaper is a still image or a video.
 */
package com.dravator.app.graphql.gen.types;

/**
 * Enum: GCWallpaperType
 */
public enum GCWallpaperType {
    IMAGE,
    VIDEO
}
