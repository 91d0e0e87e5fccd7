/*
 * Gson type token that keeps the generic List<? extends SubCategory> type at runtime for
 * deserializing.
 */
package app.onlinetraining.subcategory;

import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.SubCategory;

import java.util.List;

public final class SubCategoryListType extends com.google.gson.reflect.TypeToken<List<? extends SubCategory>> {
}
