package app.portfolio.addshare;

import com.google.gson.reflect.TypeToken;
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurchaseShare;

/**
 * Gson type token for {@link PurchaseShare}.
 */
public final class PurchaseShareTypeToken extends TypeToken<PurchaseShare> {
}
