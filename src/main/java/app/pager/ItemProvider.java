package app.pager;

import android.view.View;
import android.widget.FrameLayout;

// Provides the view, view type and title for each adapter position.
public interface ItemProvider {
  int getItemViewType(int position);
  
  /**
   * Builds the view for position inside the given container.
   */
  View getView(int position, FrameLayout container);
  
  String getTitle(int position);
  
  int getCount();
  
}
