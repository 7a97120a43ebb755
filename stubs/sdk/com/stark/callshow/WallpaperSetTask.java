/** Stand-in for the maker's callshow module class WallpaperSetTask: sets an image uri as wallpaper (written from its callers in flc.ast). */
package com.stark.callshow;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.InputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class WallpaperSetTask implements RxUtil.Callback<Boolean> {

    private final Uri mUri;
    private final WallpaperSetListener mListener;

    public WallpaperSetTask(Uri uri, WallpaperSetListener listener) {
        mUri = uri;
        mListener = listener;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Context context = Utils.getApp();
        try (InputStream in = context.getContentResolver().openInputStream(mUri)) {
            WallpaperManager.getInstance(context).setStream(in);
            emitter.onNext(true);
        } catch (Exception e) {
            emitter.onNext(false);
        }
    }

    @Override
    public void accept(Boolean success) {
        if (mListener == null) return;
        if (Boolean.TRUE.equals(success)) {
            mListener.onSuccess();
        } else {
            mListener.onFail();
        }
    }
}
