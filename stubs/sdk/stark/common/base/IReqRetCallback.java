/** Stand-in for the maker's SDK class stark.common.base.IReqRetCallback (written from its callers in flc.ast). */
package stark.common.base;

import androidx.annotation.Nullable;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
