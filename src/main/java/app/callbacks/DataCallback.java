/*
 * Single-method callback that receives one services-info Data value and returns nothing.
 */
package app.callbacks;

import com.ixnorix.merolagani.acl.mvvm.model.services_info.Data;

public interface DataCallback {
    void accept(Data data);
}
