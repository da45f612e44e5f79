/*
 * Click handler for the unfollow confirmation button: it calls the activity's followSubscribe with
 * its current subscribeId, and the server's reply sets the new state.
 */
package com.evdania.ddshop.view.activity.information;

import android.view.View;

public class UnfollowListener implements View.OnClickListener
{
     public final SubscriptionNumberDetailsActivity activity;
    
          public UnfollowListener(SubscriptionNumberDetailsActivity activity)
              {
                super();
                this.activity = activity;
            }
    
                @Override
    public void onClick(View view)
    {
        activity.followSubscribe(activity.subscribeId);
    }
}
