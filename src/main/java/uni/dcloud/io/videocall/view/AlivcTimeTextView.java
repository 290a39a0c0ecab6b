/*
 * Shows elapsed call time as a text view refreshed once per second by a CountDownTimer, and stays
 * hidden until startTimer records a start time. Each tick recomputes visibility, then formats the
 * seconds since start through the static split and padding helpers into either a minutes-seconds
 * or an hours-minutes-seconds string resource. resetTimer clears the start time, stops the ticks
 * and hides the view.
 */
package uni.dcloud.io.videocall.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import uni.dcloud.io.gw_ali_rtc.R;

public class AlivcTimeTextView extends AppCompatTextView {
    /**
     * Zero marks the timer as not running; updateVisibility hides the view while it is zero.
     */
    private long startTime = 0;

    CountDownTimer timer;

    public AlivcTimeTextView(Context context) {
        super(context);
        initTimer();
    }

    public AlivcTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimer();
    }

    public AlivcTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTimer();
    }

    private void initTimer() {
        // Ticks once per second for an effectively unlimited duration
        timer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateVisibility();
                setTime((System.currentTimeMillis() - startTime) / 1000);
            }

            @Override
            public void onFinish() {

            }
        };
    }

    public static int hoursPart(long time) {
        return (int) (time / 3600);
    }

    public static int minutesPart(long time) {
        return (int) (time % 3600 / 60);
    }

    public static int secondsPart(long time) {
        return (int) (time % 60);
    }

    /**
     * Only values 0 to 9 get a leading zero; 12 stays 12, and a negative value is not padded.
     */
    public static String padTwoDigits(int time) {
        return time >= 0 && time < 10 ? "0" + Integer.toString(time) : "" + time;
    }

    /**
     * For 3725 seconds the parts are 1, 2 and 5, giving 01, 02 and 05 in the hour format; under an
     * hour, such as 125 seconds, only 02 and 05 go into the shorter format.
     */
    private void setTime(long time) {
        String hour = padTwoDigits(hoursPart(time));
        String min = padTwoDigits(minutesPart(time));
        String sec = padTwoDigits(secondsPart(time));
        String resultTxt = getResources().getString(R.string.aliyun_time_txt_include_hour, hour, min, sec);
        String resultTxtWithoutHour = getResources().getString(R.string.aliyun_time_txt, min, sec);
        resultTxt = hoursPart(time) <= 0 ? resultTxtWithoutHour : resultTxt;
        setText(resultTxt);
    }

    private void updateVisibility() {
        setVisibility(
                startTime == 0 ?
                        GONE :
                        VISIBLE
        );
    }

    public void startTimer() {
        startTime = System.currentTimeMillis();
        timer.start();
    }

    public void resetTimer() {
        startTime = 0;
        timer.cancel();
        updateVisibility();
    }
}
