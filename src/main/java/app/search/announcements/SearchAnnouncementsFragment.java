/*
 * Shows the announcements for one company symbol. onCreateView inflates the layout and builds the
 * binding, and onCreate stores the static symbol through keepSymbol. onActivityCreated then sets
 * the title, starts the query and observes it with AnnouncementsObserver for the view's lifetime.
 * Taps in the list reach listener, which forwards the chosen string under the key
 * "CompanyAnnouncement". The view model is created only when it is first needed.
 */
package app.search.announcements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.RecyclerFrameBinding;
import kotlin.LazyKt;

import com.ixnorix.merolagani.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchAnnouncementsFragment extends MyBaseFragment {

  /**
   * Static, so it must hold the wanted symbol before the fragment is created; onCreate copies it,
   * and the query reads the copy once, when the observer is registered.
   */
  public static String symbol;

  /**
   * Assigned in onCreateView; AnnouncementsObserver reads it, so the query must not be observed
   * before the view exists.
   */
  public RecyclerFrameBinding binding;
  /**
   * Holds the view model until the first getValue in onActivityCreated creates it.
   */
  public final Lazy viewModel;
  /**
   * Built once in the constructor and handed to each new AnnouncementAdapter.
   */
  public final StringCallback listener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    keepSymbol(savedInstanceState, symbol);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);

    // Runs after onCreateView, so binding is already set when the observer first fires.
    getActionBar().setTitle("Announcement Details");
    // A null subtitle removes any subtitle already shown, leaving only the title.
    getActionBar().setSubtitle(null);
    ((SearchAnnouncementViewModel) viewModel.getValue())
        .searchAnnouncements(companySymbol, "")
        .observe(getViewLifecycleOwner(), new AnnouncementsObserver(this));
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

    // Inflated without attaching to the container; the returned root is attached by the fragment
    // machinery.
    View inflate = layoutInflater.inflate(R.layout.search_view, viewGroup, false);
    // Holds the id being looked up, so the failure names the first missing view. For example, if
    // recyclerView is found but search_empty is not, the message names search_empty.
    int i = R.id.recyclerView;
    // The root is used twice in the binding, as both the root view and the frame.
    FrameLayout frameLayout = (FrameLayout) inflate;
    RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
    if (recyclerView != null) {
      i = R.id.search_empty;
      TextView textView = inflate.findViewById(R.id.search_empty);
      if (textView != null) {
        RecyclerFrameBinding binding = new RecyclerFrameBinding(frameLayout, frameLayout, recyclerView, textView);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.binding = binding;

        return frameLayout;
      }
    }
    // Reached only when a required view is absent; getResourceName turns the id into its readable
    // resource name for the message.
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Touches no views; it only prepares the lazy view model and the tap listener.
   */
  public SearchAnnouncementsFragment() {

    // Initializer for the lazily created view model
    final class ViewModelInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        // Scoping the provider to this fragment returns the same instance on repeated calls for as
        // long as the fragment's store lives.
        ViewModel viewModel = new ViewModelProvider(SearchAnnouncementsFragment.this).get(SearchAnnouncementViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(SearchAnnouncementViewModel::class.java)");

        return (SearchAnnouncementViewModel) viewModel;
      }

      public ViewModelInitializer() {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
      }
    }
    this.viewModel = LazyKt.lazy(new ViewModelInitializer());


    StringCallback item = new StringCallback() {
      @Override
      public void accept(String s) {
        // Forwards the tapped string under the "CompanyAnnouncement" key.
        SearchAnnouncementsFragment.this.forwardMessage("CompanyAnnouncement", s);
      }
    };
    listener = item;
  }

}
