/** Stand-in for the maker's SDK class stark.common.base.Callback (written from its callers in flc.ast). */
package stark.common.base;

import androidx.annotation.Nullable;

public interface Callback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
