package com.selbero.customer.views.adapter;

import android.view.View;

 /**
  * Keeps the row position fixed at creation and passes it to callback.toggleTag when clicked.
  */
 class EvaluateCheckClickListener implements android.view.View.OnClickListener
   {



        EvaluateCheckClickListener(EvaluateLawyerAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

    @Override
    public void onClick(View view)
       {
           adapter.callback.toggleTag(position);
       }

       final EvaluateLawyerAdapter adapter;
       final int position;
   }
