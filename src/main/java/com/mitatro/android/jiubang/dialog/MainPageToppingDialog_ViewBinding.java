/*
 * Connects MainPageToppingDialog to its inflated layout by finding each required view and
 * assigning it to the dialog's fields. It also attaches a text watcher and two click listeners,
 * all of which unbind detaches again. The watcher prices the hours typed into input_et at 10 per
 * hour, scaled by the current VIP discount, and pushes the result to setConsumeMoney. The close
 * and confirm views both forward to the dialog's click method, which tells them apart by id.
 */
package com.mitatro.android.jiubang.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;

import app.util.LogUtils;

import java.math.BigDecimal;

public class MainPageToppingDialog_ViewBinding implements Unbinder {
  public MainPageToppingDialog target;

  public View inputView;
  public TextWatcher textWatcher;

  public View closeView;

  public View confirmView;

  public MainPageToppingDialog_ViewBinding(final MainPageToppingDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.input_et, "field 'input_et' and method 'onTextChanged'");
    target.input_et = Utils.castView(view, R.id.input_et, "field 'input_et'", EditText.class);
    inputView = view;
    // This watcher acts in onTextChanged, which the platform calls before any afterTextChanged. So
    // input such as 1.5 is priced once as 1.5, then again as 15 after the dialog's own watcher
    // removes the dot.
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

          // Empty input shows 0, a computation that throws shows 0.00, and otherwise the computed
          // amount is shown.
          String consumeMoney ="0";

          if (AppUtils.isEmptyText(target.input_et)== false){

              BigDecimal consumeBigDecimal = null;

              try {
                  BigDecimal big1 = new BigDecimal("10");
                  // The discount factor is the discount times 0.1, computed in decimal. A discount
                  // of 8 gives an hourly fee of 10 × 0.8 = 8.
                  BigDecimal big2 = new BigDecimal(AppUtils.getVipInfo().getTopDiscount()+"").multiply(new BigDecimal("0.1"));
                  BigDecimal fee = big1.multiply(big2);

                  BigDecimal big3 = new BigDecimal(target.input_et.getText().toString());
                  // Worked example: with a discount of 8 the fee is 8, and an input of 3 hours
                  // gives 24. The amount is held at four decimals, rounding toward positive
                  // infinity so a fraction is never rounded down.
                  consumeBigDecimal = (big3.multiply(fee)).setScale(4, BigDecimal.ROUND_CEILING);

              }catch (Exception e){
                  // Any failure here is only logged and leaves consumeBigDecimal null, for
                  // instance a lone dot or other text BigDecimal cannot parse.
                  LogUtils.error(e);
              }

              // A successful result is passed through AppUtils.stripTrailingZeros before display.
              if (consumeBigDecimal != null) {
                  //转一转
                  consumeMoney = AppUtils.stripTrailingZeros(consumeBigDecimal).toString();
              }else{
                  consumeMoney ="0.00";
              }
          }

          //更新ui
          target.setConsumeMoney(consumeMoney);

      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.consumeMoney_tv = Utils.findRequiredViewAsType(source, R.id.consumeMoney_tv, "field 'consumeMoney_tv'", TextView.class);
    target.explanation_tv = Utils.findRequiredViewAsType(source, R.id.explanation_tv, "field 'explanation_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.other_tv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'other_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'click'");
    closeView = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click, so a
    // quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'click'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainPageToppingDialog target = this.target;
    // A second unbind fails fast with an IllegalStateException, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's view fields leaves it with no views. Detaching the watcher and both
    // click listeners means those views no longer call back into the dialog.
    target.input_et = null;
    target.consumeMoney_tv = null;
    target.explanation_tv = null;
    target.price_tv = null;
    target.other_tv = null;

    ((TextView) inputView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    inputView = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
