/*
 * Adapts the default tab factory for this app. The EMERGENCY tab gets the sign-on page, and ten
 * alarm-type monitor states map to ON or OFF from the sign-off timer value. Only ON and OFF count
 * as allowed modes, and every other tab and state falls back to DefaultTabPageFactory.
 */
package com.application.aware.constructionapp.main.tabs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.main.tabs.DefaultTabPageFactory;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.TabPage;

public class ConstructionTabPageFactory extends DefaultTabPageFactory {

    public ConstructionTabPageFactory(Context context, SharedPreferences userSharedPreferences) {
        super(context, userSharedPreferences);
    }

    @Override
    protected TabPage getTabPage(TabBottomType tabBottomType, View root) {
        switch (tabBottomType) {
            case EMERGENCY:
                // The tag is passed through unchanged, so the page keeps the EMERGENCY tab's own
                // tag.
                return new ConstructionSignOnTabPage(root, tabBottomType.getTag());
            default: return super.getTabPage(tabBottomType, root);
        }
    }

    @Override
    public MONITOR_CENTER_STATE getModeAllowed(MonitorCenterState monitorState) {
        switch (monitorState.monitorState) {
            case ASSIST:
            case HAZARD:
            case EMERGENCY:
            case MAN_DOWN:
            case HIGH_GAS_EXPOSURE:
            case LOW_GAS_EXPOSURE:
            case SHORT_TERM_GAS_EXPOSURE:
            case TWA_GAS_EXPOSURE:
            case PROXIMITY:
            case PANIC:
                // Any nonzero timer value yields ON, e.g. 3600000 gives ON, and only exactly 0
                // yields OFF.
                long signOffTimerVal = monitorState.getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER);
                if (signOffTimerVal != 0)
                    return MONITOR_CENTER_STATE.ON;
                else
                    return MONITOR_CENTER_STATE.OFF;
            default:
                return super.getModeAllowed(monitorState);
        }
    }

    @Override
    public boolean isModeAllowed(MONITOR_CENTER_STATE mode) {
        // Every mode other than ON and OFF is rejected, whatever the parent factory would allow.
        switch (mode) {
            case ON:
            case OFF:
                return true;
            default:
                return false;

        }
    }
}
