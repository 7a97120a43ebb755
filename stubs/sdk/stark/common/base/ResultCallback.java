/** Stand-in for the maker's SDK class stark.common.base.ResultCallback (written from its callers in flc.ast). */
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
