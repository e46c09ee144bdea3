// Stand-in for the RongCloud IM kit's InputProvider: extension buttons of the chat input bar.
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

public abstract class InputProvider {

    /** An extension of the input bar; the stand-in only records which ones were set. */
    public abstract static class ExtendProvider extends InputProvider {

        private final RongContext context;

        protected ExtendProvider(RongContext context) {
            this.context = context;
        }

        public RongContext getContext() {
            return context;
        }
    }
}
