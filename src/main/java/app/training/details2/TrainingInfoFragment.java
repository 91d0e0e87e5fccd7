/*
 * Shows one training's details and a buy button. onCreateView inflates the layout, checks each
 * required view in turn and bundles them into StaticHomeBinding. onViewCreated, which the
 * framework calls afterwards, fills the text views from model and attaches BuyClickListener. That
 * listener reads model again when clicked and passes it to showTrainingInfo. The view model is
 * only wrapped lazily; nothing here calls getValue on it.
 */
package app.training.details2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.StaticHomeBinding;
import kotlin.LazyKt;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingInfo;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainingInfoFragment extends MyBaseFragment {

  public static final int DEFAULT_INDEX = 0;
  /**
   * Set in onCreateView and read in onViewCreated, which relies on the framework calling them in
   * that order.
   */
  public StaticHomeBinding binding;

  /**
   * Should be set before onViewCreated, which leaves the views empty when it is null; the buy
   * button checks it again on each click.
   */
  public TrainingInfo model;

  /**
   * The view model is not created until something calls getValue.
   */
  public final Lazy viewModel;

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    View inflate = layoutInflater.inflate(R.layout.static_fragment_home, container, false);
    // Holds the id being checked, so the failure names the first missing view. The check order is
    // button, date, shift, time, duration, fee, title.
    int i = R.id.button_buy;
    Button button = inflate.findViewById(R.id.button_buy);
    if (button != null) {
      i = R.id.textView_date;
      TextView textView = inflate.findViewById(R.id.textView_date);
      if (textView != null) {
        i = R.id.textView_shift;
        TextView textView2 = inflate.findViewById(R.id.textView_shift);
        if (textView2 != null) {
          i = R.id.textView_time;
          TextView textView3 = inflate.findViewById(R.id.textView_time);
          if (textView3 != null) {
            i = R.id.textView_traningDuration;
            TextView textView4 = inflate.findViewById(R.id.textView_traningDuration);
            if (textView4 != null) {
              i = R.id.textView_traningFee;
              TextView textView5 = inflate.findViewById(R.id.textView_traningFee);
              if (textView5 != null) {
                i = R.id.textView_traningtitle;
                TextView textView6 = inflate.findViewById(R.id.textView_traningtitle);
                if (textView6 != null) {
                  // The layout root must be a LinearLayout; the cast fails otherwise.
                  LinearLayout linearLayout = (LinearLayout) inflate;
                  // The view arguments must follow the order StaticHomeBinding expects: button,
                  // date, shift, time, duration, fee, title.
                  StaticHomeBinding staticHomeBinding = new StaticHomeBinding(
                      linearLayout,
                      button,
                      textView,
                      textView2,
                      textView3,
                      textView4,
                      textView5,
                      textView6
                  );
                  Intrinsics.checkNotNullExpressionValue(staticHomeBinding, "inflate(inflater, container, false)");
                  this.binding = staticHomeBinding;

                  return linearLayout;
                }
              }
            }
          }

        }
      }
    }
    // Reached only when a lookup returned null; the message carries that view's resource name.
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Returning here also skips the button listener, so with no model the buy button does nothing.
    if (this.model == null) {
      return;
    }
    binding.textViewTraningtitle.setText(this.model.getTrainingName());
    TextView textView = binding.textViewTraningFee;
    // Builds the fee label with a prefix and a trailing slash, so a fee of 500 reads "Rs: 500/".
    StringBuilder sb = new StringBuilder();
    sb.append("Rs: ");
    sb.append(this.model.getFee());
    sb.append('/');
    textView.setText(sb.toString());
    binding.textViewTraningDuration.setText(this.model.getDuration());
    binding.textViewDate.setText(this.model.getDate());
    binding.textViewTime.setText(this.model.getTrainingTime());
    binding.textViewShift.setText(this.model.getShift());
    // The listener holds the fragment rather than the model, so a model reassigned later is the
    // one that gets shown.
    binding.buttonBuy.setOnClickListener(new BuyClickListener(this));
  }

  /**
   * Only prepares the lazy view model; views are handled in the lifecycle callbacks.
   */
  public TrainingInfoFragment() {

    // Initializer for the lazily created view model
    final class ViewModelInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        // Scoped to this fragment, so repeated calls return the same instance while its store
        // lives.
        ViewModel viewModel = new ViewModelProvider(TrainingInfoFragment.this).get(StaticHomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(StaticHomeViewModel::class.java)");

        return (StaticHomeViewModel) viewModel;
      }

      public ViewModelInitializer() {
        super(0);
      }
    }
    this.viewModel = LazyKt.lazy(new ViewModelInitializer());
  }
}
