/*
 * Builds every screen as a toolbar above a content frame that holds the subclass layout with a
 * loading view on top. The toolbar title comes from getTitleName, and its back arrow calls
 * onBackPressed. setUpViewAndData is called last, once the views exist. showLoadingProgress and
 * showFailureLoad switch the loading view's text and tap behaviour: only after a failure does a
 * tap call reloadRequest.
 */
package zenreren.com.learningbaselib.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * A screen under a toolbar titled getTitleName(), showing its getContentViewId() layout. loadingView covers the
 * content while loading; after a failure a tap on it calls reloadRequest(). Subclasses take their views' clicks in onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Toolbar mToolbar;
    protected TextView loadingView;
    protected long clickTime;
    /**
     * Set by showFailureLoad and cleared by showLoadingProgress; a tap on the loading view while
     * loading does nothing.
     */
    private boolean loadFailed;

    protected abstract int getContentViewId();

    protected abstract String getTitleName();

    protected abstract void setUpViewAndData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new Toolbar(this);
        root.addView(mToolbar);
        FrameLayout content = new FrameLayout(this);
        getLayoutInflater().inflate(getContentViewId(), content);
        // Added to the frame after the subclass layout, so when visible it draws over and covers
        // the content.
        loadingView = new TextView(this);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.setBackgroundColor(Color.WHITE);
        loadingView.setVisibility(View.GONE);
        loadingView.setOnClickListener(v -> {
            if (loadFailed) reloadRequest();
        });
        content.addView(loadingView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Height 0 with weight 1 makes the content fill the space left below the toolbar.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is valid here only because setSupportActionBar ran just before.
        getSupportActionBar().setTitle(getTitleName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Runs after setContentView, so subclasses can find their views here.
        setUpViewAndData();
    }

    public void showLoadingProgress() {
        loadFailed = false;
        loadingView.setText("加载中...");
        loadingView.setVisibility(View.VISIBLE);
    }

    /** type 1: the request failed; otherwise the answer held no data. */
    public void showFailureLoad(int type) {
        loadFailed = true;
        loadingView.setText(type == 1 ? "网络异常，点击重试" : "暂无数据，点击重试");
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Subclasses that override this should call super or show progress themselves, so the loading
     * view leaves its failure state.
     */
    protected void reloadRequest() {
        showLoadingProgress();
    }

    @Override
    public void onClick(View v) {
    }
}
