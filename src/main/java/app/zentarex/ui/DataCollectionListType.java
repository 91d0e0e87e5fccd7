/*
 * Gson type token that keeps the ArrayList<DataCollection> type argument, which erasure would
 * otherwise drop.
 */
package app.zentarex.ui;

import com.google.gson.reflect.TypeToken;
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.DataCollection;

import java.util.ArrayList;

public final class DataCollectionListType extends TypeToken<ArrayList<DataCollection>> {
}
