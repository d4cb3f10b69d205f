/*
 * Builds the page objects for the bottom tabs. Callers register a Definition, holding image and
 * background resources, for each tab type with addDefinition before requesting pages. buildTabPage
 * reads the text presentation preference, chooses the plain or ten-code label for the type, builds
 * a tab view from the definition and wraps it in the page class that matches the type. The mode
 * checks pass every monitor state through unchanged.
 */
package com.application.aware.safetylink.main.tabs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.main.tabs.assist.AssistTabPage;
import com.application.aware.safetylink.main.tabs.empty.EmptyTabPage;
import com.application.aware.safetylink.main.tabs.journey.JourneyTabPage;
import com.application.aware.safetylink.main.tabs.normal.NormalTabPage;
import com.lanneza.android.lanneza.R;

import java.util.HashMap;
import java.util.Map;

public class DefaultTabPageFactory implements TabPageFactory {

  /**
   * Keyed by tab type; adding a second definition for the same type replaces the first.
   */
  private Map<TabBottomType, Definition> mDefinitions;
  private Context mContext;

  SharedPreferences userSharedPreferences;

  public DefaultTabPageFactory(Context context, SharedPreferences userSharedPreferences) {
    mDefinitions = new HashMap<>();
    mContext = context;
    this.userSharedPreferences = userSharedPreferences;
  }

  public void addDefinition(TabBottomType tab, Definition definition) {
    mDefinitions.put(tab, definition);
  }

  @Override
  public TabPage buildTabPage(TabBottomType tabBottomType) {
    Definition def = mDefinitions.get(tabBottomType);
    // A type with no registered definition fails here instead of producing a page without images.
    if (def == null) {
      throw new IllegalArgumentException("No definition found for type: " + tabBottomType);
    }

    // Ten-code labels are used only when the saved presentation equals the ten-code display value;
    // a missing preference falls back to the default presentation.
    boolean isTenCodes = UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(
            userSharedPreferences.getString(UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay)
    );

    return getTabPage(
        tabBottomType,
        createTabView(mContext, tabBottomType.toString(isTenCodes), def)
    );
  }

  @Override
  public MONITOR_CENTER_STATE getModeAllowed(MonitorCenterState monitorCenterState) {
    // Returns the monitor state carried by the given object without filtering, and isModeAllowed
    // below accepts every mode.
    return monitorCenterState.monitorState;
  }

  @Override
  public boolean isModeAllowed(MONITOR_CENTER_STATE mode) {
    return true;
  }

  /**
   * Maps each tab type to its page class and passes the type's tag, which TabLayoutTabChanger uses
   * as the fragment tag; subclasses may override this mapping.
   */
  protected TabPage getTabPage(TabBottomType tabBottomType, View tabView) {
    switch (tabBottomType) {
      case ON:
        return new NormalTabPage(tabView, tabBottomType.getTag());
      case ASSIST:
        return new AssistTabPage(tabView, tabBottomType.getTag());
      case HAZARD:
        return new HazardTabPage(tabView, tabBottomType.getTag());
      case EMERGENCY:
        return new EmergencyTabPage(tabView, tabBottomType.getTag());
      case JOURNEY:
        return new JourneyTabPage(tabView, tabBottomType.getTag());
      case EMPTY:
        return new EmptyTabPage(tabView, tabBottomType.getTag());
      default:
        return null;
    }
  }

  private View createTabView(Context context, String text, Definition def) {
    // special handling for empty tabs.
    if (def instanceof DefaultTabPageFactory.Definition.EmptyDefinition) {
      return new View(context);
    }

    // Inflated without a parent; the layout must contain tab_image and tab_text for the casts
    // below to succeed.
    View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);

    ImageView iv = (ImageView) view.findViewById(R.id.tab_image);
    TextView tv = (TextView) view.findViewById(R.id.tab_text);

    iv.setBackgroundResource(def.getBackgroundResource());
    iv.setImageResource(def.getImageResource());
    tv.setText(text);

    return view;
  }

  /**
   * Resource ids for a tab's icon and its background; the getters are private but the enclosing
   * factory can still reach them.
   */
  public static class Definition {
    private int mImageResource;
    private int mBackgroundResource;

    public Definition(int imageResource, int backgroundResource) {

      mImageResource = imageResource;
      mBackgroundResource = backgroundResource;
    }

    private int getImageResource() {

      return mImageResource;
    }

    private int getBackgroundResource() {

      return mBackgroundResource;
    }

    /**
     * Marker subclass with zero resource ids; createTabView tests for this type and never reads
     * the ids.
     */
    public static class EmptyDefinition extends Definition {
      public EmptyDefinition() {
        super(0, 0);
      }
    }
  }
}
