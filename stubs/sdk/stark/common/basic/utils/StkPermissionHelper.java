/** Stand-in for the maker's SDK class stark.common.basic.utils.StkPermissionHelper: check a permission, ask for it from the top activity (written from its callers in flc.ast). */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    public static class Builder {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        Builder(String[] permissions) {
            List<String> list = new ArrayList<>();
            for (String p : permissions) {
                if (!ACCESS_IMAGE_VIDEO.equals(p)) list.add(p);
                else list.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            mPermissions = list.toArray(new String[0]);
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        /** Granted: onGranted at once. Else the reason is shown as a toast and the system asks. */
        public void request() {
            if (granted()) {
                if (mCallback != null) mCallback.onGranted();
                return;
            }
            Activity top = ActivityUtils.getTopActivity();
            if (!(top instanceof FragmentActivity)) {
                if (mCallback != null) mCallback.onDenied();
                return;
            }
            if (!TextUtils.isEmpty(mDesc)) Toast.makeText(top, mDesc, Toast.LENGTH_SHORT).show();
            ReqFragment f = new ReqFragment();
            f.mBuilder = this;
            ((FragmentActivity) top).getSupportFragmentManager().beginTransaction().add(f, "stk_permission").commitNow();
            f.requestPermissions(mPermissions, 1);
        }

        private boolean granted() {
            for (String p : mPermissions) {
                if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) return false;
            }
            return true;
        }
    }

    /** Headless fragment that receives the answer of the system request. */
    public static class ReqFragment extends Fragment {
        Builder mBuilder;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mBuilder == null || mBuilder.mCallback == null) return;
            if (mBuilder.granted()) mBuilder.mCallback.onGranted();
            else mBuilder.mCallback.onDenied();
        }
    }
}
