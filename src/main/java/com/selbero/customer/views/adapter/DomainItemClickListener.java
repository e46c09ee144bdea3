/*
 * Turns a tap on a list row into a call on the owning adapter's callback, reading the adapter's
 * helper and callback at click time rather than when the listener is built.
 */
package com.selbero.customer.views.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.selbero.customer.entity.SimpleProduct;

import java.util.ArrayList;

 /**
  * Handles row clicks on a domain list. The clicked product is forwarded only while
  * helper.isLoggedIn() holds.
  */
 class DomainItemClickListener implements  android.widget.AdapterView.OnItemClickListener{



       DomainItemClickListener(DomainListAdapter domainListAdapter, ArrayList list) {
           super();
           adapter = domainListAdapter;
           items = list;
       }

       @Override
       public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
       {
           // Position i indexes items directly, so items must match the rows the list shows or the
           // wrong product is forwarded.
           if (adapter.helper.isLoggedIn())
               adapter.callback.onProductLoaded((SimpleProduct)items.get(i));
           else
               adapter.callback.hideLoading();
       }

       final DomainListAdapter adapter;
       final ArrayList items;
   }
