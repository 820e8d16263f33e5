package app.strings;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ends an error message with the list it concerns: the list, its adapter, its layout manager and
 * its context.
 */
public final class ChainBuilder {

    private ChainBuilder() {
    }

    public static String withLabel(RecyclerView list, StringBuilder message) {
        message.append(" ").append(list).append(", adapter:").append(list.getAdapter())
                .append(", layout:").append(list.getLayoutManager())
                .append(", context:").append(list.getContext());
        return message.toString();
    }
}
