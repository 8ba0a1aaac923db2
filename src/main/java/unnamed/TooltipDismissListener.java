/*
 * When the popup is dismissed, hands the six values captured at construction to the static
 * DivTooltipController.b, so the dismissal uses the same tooltip, binding context and views the
 * listener was created with.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.yandex.div.core.tooltip.DivTooltipController;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

// Слушатель закрытия всплывающей подсказки
public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    /**
     * The fields are set once, so a later dismissal still sees the values this listener was built
     * with.
     */
    public final DivTooltipController tooltipController;
    public final DivTooltip tooltip;
    public final BindingContext bindingContext;
    public final View anchorView;
    public final Div2View div2View;
    public final View contentView;

    public TooltipDismissListener(DivTooltipController tooltipController, DivTooltip tooltip, BindingContext bindingContext, View anchorView, Div2View div2View, View contentView) {
        this.tooltipController = tooltipController;
        this.tooltip = tooltip;
        this.bindingContext = bindingContext;
        this.anchorView = anchorView;
        this.div2View = div2View;
        this.contentView = contentView;
    }

    @Override
    public final void onDismiss() {
        // This argument order must match DivTooltipController.b, and because anchorView and
        // contentView share a type, swapping them would still compile.
        DivTooltipController.b(tooltipController, tooltip, bindingContext, anchorView, div2View, contentView);
    }
}
