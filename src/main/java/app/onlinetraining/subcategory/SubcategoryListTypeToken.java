/*
 * Gson type token for List<? extends SubCategory>, used when SubcategoryFragment parses a clicked
 * item's JSON.
 */
package app.onlinetraining.subcategory;

import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.SubCategory;

import java.util.List;

public final class SubcategoryListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends SubCategory>> {
}
