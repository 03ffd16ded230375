// Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in
// its method signatures, and the pinned android-all 15 jar lacks it, so WallpaperManager could not
// load under Robolectric. Never used on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
