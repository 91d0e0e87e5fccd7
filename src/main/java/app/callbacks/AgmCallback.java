/*
 * Single-method callback that receives one AGM value and returns nothing.
 */
package app.callbacks;

import com.ixnorix.merolagani.acl.mvvm.model.agm.AGM;

public interface AgmCallback {
    void accept(AGM agm);
}
