/*
 * Holds the four views bound for this layout: a ClipImageView, back and confirm image views, and a
 * container layout. The generated Impl subclass finds them once and passes them to the
 * constructor, so callers use these final fields instead of looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.ClipImageView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChoosePartBinding extends ViewDataBinding {
  @NonNull
  public final ClipImageView clipImageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final StkRelativeLayout rlContainer;

  public ActivityChoosePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClipImageView clipImageView, ImageView ivBack, ImageView ivConfirm,
      StkRelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipImageView = clipImageView;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.rlContainer = rlContainer;
  }
}
