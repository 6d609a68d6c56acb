// Stand-in for the host: an empty copy of an Android SDK 36 class. Robolectric 4.18.1's
// ShadowWallpaperManager names it, and the SDK 35 runtime that the tests run on lacks it
// (NoClassDefFoundError on setting a wallpaper). On SDK 35 the shadow never creates one.
package android.app.wallpaper;

public final class WallpaperDescription {
}
