/** Stand-in for the maker's callshow module interface WallpaperSetListener (written from its callers in flc.ast). */
package com.stark.callshow;

public interface WallpaperSetListener {

    default void onSuccess() {
    }

    default void onFail() {
    }
}
