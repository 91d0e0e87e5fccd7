/*
 * The subclass captures PortfolioHolding as a Gson type for deserialization.
 */
package app.portfolio.detail;

import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioHolding;

public final class PortfolioHoldingTypeToken extends com.google.gson.reflect.TypeToken<PortfolioHolding> {
}
