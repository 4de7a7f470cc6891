package android.app.wallpaper;

/**
 * Test-only: an empty class of SDK 36 that Robolectric 4.18.1's ShadowWallpaperManager names.
 * Without it every WallpaperManager call fails on SDK 35 with NoClassDefFoundError.
 */
public final class WallpaperDescription {
}
