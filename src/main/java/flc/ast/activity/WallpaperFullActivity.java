/*
 * Shows the wallpaper at the static sWallpaperUrl full screen through Glide. A click whose id is
 * ivFullWallpaper closes the screen, and other clicks go to BaseAc.onClick.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperFullBinding;

import wfbb.wmbz.zawe.R;

public class WallpaperFullActivity extends BaseAc<ActivityWallpaperFullBinding> {

    /**
     * WallpaperDetailActivity sets this just before starting the activity, and initData reads it.
     */
    public static String sWallpaperUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_full;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.image.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sWallpaperUrl).into(mDataBinding.image);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivFullWallpaper) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
