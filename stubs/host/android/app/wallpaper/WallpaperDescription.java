/**
 * Stand-in for an Android 16 (SDK 36) class, for the host under Robolectric: Robolectric's
 * WallpaperManager shadow names it in a method signature, so WallpaperManager cannot load on SDK 35
 * without it. Nothing uses it.
 */
package android.app.wallpaper;

/**
 * Has no members, unlike the Android 16 class it stands for.
 */
public final class WallpaperDescription {
}
