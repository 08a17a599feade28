/*
 * Shows log messages from a cursor as list items. The creator inflates a LogItemBinding for each
 * holder and passes on its PlatformLogger, which the holder uses to turn the cursor's current row
 * into a LogMessage. getItem moves the cursor to the requested position before reading, while bind
 * reads whatever row the cursor is already on. The message priority then picks the text colour and
 * the icon.
 */
package uk.org.sytevo.pascofi.logging.ui.viewholders;

import android.database.Cursor;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.adapters.CursorItemViewHolder;
import uk.org.sytevo.pascofi.common.adapters.CursorItemViewHolderCreator;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.databinding.LogItemBinding;
import uk.org.sytevo.pascofi.logging.LogMessage;
import uk.org.sytevo.pascofi.logging.PlatformLogger;

public class LogItemViewHolderCreator implements CursorItemViewHolderCreator<LogMessage> {
    private final PlatformLogger logger;

    public LogItemViewHolderCreator(PlatformLogger logger) {
        this.logger = logger;
    }

    /**
     * viewType is ignored, so every row uses the same layout; the parent only supplies layout
     * parameters, because attachToRoot is false.
     */
    @Override
    public CursorItemViewHolder<LogMessage> createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LogItemViewHolder(LogItemBinding.inflate(inflater, parent, false), logger);
    }

    private static class LogItemViewHolder extends CursorItemViewHolder<LogMessage> {
        private final PlatformLogger logger;
        private final LogItemBinding binding;

        public LogItemViewHolder(LogItemBinding binding, PlatformLogger logger) {
            super(binding.getRoot());
            this.logger = logger;
            this.binding = binding;
        }

        @Override
        public LogMessage getItem(Cursor data, int position) {
            // moveToPosition returns false for a negative position, for one at or past the row
            // count, and for any position in an empty cursor.
            if (!data.moveToPosition(position)) {
                throw new IndexOutOfBoundsException("Requested position out of bounds " + position);
            }

            return logger.getLogMessage(data);
        }

        @Override
        public void bind(Cursor data, int position, @NonNull List<Object> payload) {
            // The cursor is not moved here, so the caller must already have placed it on this
            // position; payload is unused, so every bind redraws the whole item.
            LogMessage logMessage = logger.getLogMessage(data);
            binding.text.setText(logMessage.getMessage());
            binding.timestamp.setText(LocaleUtils.formatDateTime(logMessage.getTimestamp()));

            // Every branch sets both the colour and the icon, so nothing from an earlier bind of
            // this holder is left over; VERBOSE, DEBUG and ASSERT fall through to black text with
            // the flag icon.
            switch (logMessage.getPriority()) {
                case Log.INFO:
                    binding.text.setTextColor(Color.argb(255, 19, 159, 85));
                    binding.icon.setImageResource(R.drawable.ic_log_info);
                    break;
                case Log.WARN:
                    binding.icon.setImageResource(R.drawable.ic_baseline_warning_24);
                    binding.text.setTextColor(Color.argb(255, 255, 165, 0));
                    break;
                case Log.ERROR:
                    binding.text.setTextColor(Color.argb(255, 200, 0, 0));
                    binding.icon.setImageResource(R.drawable.ic_baseline_error_24);
                    break;
                default:
                    binding.text.setTextColor(Color.argb(255, 0, 0, 0));
                    binding.icon.setImageResource(R.drawable.ic_baseline_flag_24);
                    break;
            }
        }
    }
}
