/*
 * Presents corporate action rows from the static list in a RecyclerView, labelled by the static
 * title. Both statics are shared across all instances and must be set before onActivityCreated,
 * which runs after onCreateView has saved the binding. onActivityCreated first decides, by whether
 * the list is empty, whether the heading or an empty-data message is visible. It then sets a
 * LinearLayoutManager, calls Outlines.setUpRecyclerView, and attaches a CorporateActionAdapter
 * chosen by title. "Right Share", "Bonus" and "Dividend" are the only titles that get an adapter;
 * any other leaves the list without one.
 */
package app.meltenor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.adapter.CorporateActionAdapter;
import app.ui.binding.DividendBonusBinding;
import app.util.Outlines;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RightShareFragment extends MyBaseFragment {

    /**
     * Feeds the empty-data message and selects the adapter. A null value at either of its two
     * reads in onActivityCreated throws UninitializedPropertyAccessException naming "title".
     */
    public static String title;

    /**
     * Rows handed to the adapter. Null throws before any view changes, while an empty list shows
     * the message card instead of the heading.
     */
    public static List<?> list;
    /**
     * Set in onCreateView; each read in onActivityCreated throws
     * UninitializedPropertyAccessException while it is null.
     */
    public DividendBonusBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The base class's onActivityCreated runs before these views are touched.
        super.onActivityCreated(savedInstanceState);
        // Used for the emptiness test only; the adapter branches read the static field again.
        List<?> list = RightShareFragment.list;
        if (list != null) {
            DividendBonusBinding dividendBonusBinding = this.binding;
            if (dividendBonusBinding != null) {
                // headingLayout may be null in the binding, so its visibility is set only when it
                // exists. The message card and text must exist, since the checks below throw
                // NullPointerException otherwise.
                LinearLayout linearLayout = dividendBonusBinding.headingLayout;
                DividendBonusBinding dividendBonusBinding2 = this.binding;
                if (dividendBonusBinding2 != null) {
                    FrameLayout frameLayout = dividendBonusBinding2.messageCard;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.msgCardview");
                    DividendBonusBinding dividendBonusBinding3 = this.binding;
                    if (dividendBonusBinding3 != null) {
                        TextView textView = dividendBonusBinding3.messageText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewMsg");
                        String str = title;
                        if (str != null) {
                            // Prepared before the emptiness test but displayed only for an empty
                            // list. With title "Right Share" it reads "Sorry no Data available for
                            // Right Share".
                            String stringPlus = Intrinsics.stringPlus("Sorry no Data available for ", str);
                            // A list with rows, for instance two, shows the heading and hides the
                            // message card.
                            if (!list.isEmpty()) {
                                if (linearLayout != null) {
                                    linearLayout.setVisibility(View.VISIBLE);
                                }
                                frameLayout.setVisibility(View.GONE);
                            } else {
                                // An empty list reveals and fills the message card and hides the
                                // heading. The adapter is still attached below when the title
                                // matches.
                                frameLayout.setVisibility(View.VISIBLE);
                                textView.setText(stringPlus);
                                if (linearLayout != null) {
                                    linearLayout.setVisibility(View.GONE);
                                }
                            }
                            DividendBonusBinding dividendBonusBinding4 = this.binding;
                            if (dividendBonusBinding4 != null) {
                                // LinearLayoutManager stacks rows vertically. It is set before
                                // Outlines.setUpRecyclerView and before the adapter.
                                dividendBonusBinding4.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
                                DividendBonusBinding dividendBonusBinding5 = this.binding;
                                if (dividendBonusBinding5 != null) {
                                    Outlines.setUpRecyclerView(dividendBonusBinding5.itemList);
                                    String str2 = title;
                                    if (str2 != null) {
                                        // The hashCode picks a case and equals confirms it, so a
                                        // different title with a colliding hash returns without an
                                        // adapter.
                                        switch (str2.hashCode()) {
                                            case -233580389:
                                                if (str2.equals("Right Share")) {
                                                    DividendBonusBinding dividendBonusBinding6 = this.binding;
                                                    if (dividendBonusBinding6 != null) {
                                                        RecyclerView recyclerView = dividendBonusBinding6.itemList;
                                                        List<?> list2 = RightShareFragment.list;
                                                        if (list2 != null) {
                                                            // The adapter is built from the list as read at this
                                                            // point and the literal this branch matched.
                                                            recyclerView.setAdapter(new CorporateActionAdapter(list2, "Right Share"));
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("list");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    // The hash matched but the text did not, so nothing
                                                    // is attached.
                                                    return;
                                                }
                                            case 64368639:
                                                if (str2.equals("Bonus")) {
                                                    DividendBonusBinding dividendBonusBinding7 = this.binding;
                                                    if (dividendBonusBinding7 != null) {
                                                        RecyclerView recyclerView2 = dividendBonusBinding7.itemList;
                                                        List<?> list3 = RightShareFragment.list;
                                                        if (list3 != null) {
                                                            // As in the other branches, with "Bonus" as the
                                                            // second argument.
                                                            recyclerView2.setAdapter(new CorporateActionAdapter(list3, "Bonus"));
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("list");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    return;
                                                }
                                            case 428913679:
                                                if (str2.equals("Dividend")) {
                                                    DividendBonusBinding dividendBonusBinding8 = this.binding;
                                                    if (dividendBonusBinding8 != null) {
                                                        RecyclerView recyclerView3 = dividendBonusBinding8.itemList;
                                                        List<?> list4 = RightShareFragment.list;
                                                        if (list4 != null) {
                                                            recyclerView3.setAdapter(new CorporateActionAdapter(list4, "Dividend"));
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("list");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    return;
                                                }
                                            // Any other title, for example "Split", ends here. The
                                            // heading or message is already set, but without an
                                            // adapter no rows appear.
                                            default:
                                                return;
                                        }
                                    } else {
                                        // title is read again, so a null assigned since the
                                        // earlier check still throws, naming "title".
                                        Intrinsics.throwUninitializedPropertyAccessException("title");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("title");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // A null list throws, naming "list", before any view changes.
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the returned root is attached by the fragment manager.
        DividendBonusBinding inflate = DividendBonusBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Stored before returning so onActivityCreated, which runs afterwards, can read it.
        this.binding = inflate;
        if (inflate != null) {
            return inflate.root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
