/*
 * Gives the face detail screen typed access to its views. A subclass passes the views it found to
 * the constructor, which stores each one in a final field of the same name, so these references
 * never change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the face detail screen.
 */
public abstract class ActivityFaceDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivDownloadSuccess;
    @NonNull
    public final ImageView ivFaceDownload;
    @NonNull
    public final ImageView ivHeadDownload;
    @NonNull
    public final LinearLayout llFace;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRecycleView rvFace;
    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments must arrive in the same order as the fields are listed. localFieldCount
     * is passed unchanged to ViewDataBinding.
     */
    public ActivityFaceDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivCollect, ImageView ivDownloadSuccess, ImageView ivFaceDownload, ImageView ivHeadDownload, LinearLayout llFace, LinearLayout llHead, StkRelativeLayout container, StkRecycleView rvFace, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivDownloadSuccess = ivDownloadSuccess;
        this.ivFaceDownload = ivFaceDownload;
        this.ivHeadDownload = ivHeadDownload;
        this.llFace = llFace;
        this.llHead = llHead;
        this.container = container;
        this.rvFace = rvFace;
        this.tvTitle = tvTitle;
    }
}
