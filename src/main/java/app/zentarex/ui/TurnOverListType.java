/*
 * Gson TypeToken subclass capturing ArrayList<DataCollection> as a full generic type for
 * deserialization.
 */
package app.zentarex.ui;

import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.DataCollection;

import java.util.ArrayList;

public final class TurnOverListType extends com.google.gson.reflect.TypeToken<ArrayList<DataCollection>> {
}
