package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The MVP fragment base: inflates getLayoutId(), makes the presenter and attaches this fragment as
 * its view, then runs initView, initData and loadData. presenter is a field so that subclasses may
 * use it as nullable or not.
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends BaseFragment {
    protected P presenter;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
        initView(view);
        initData();
        loadData();
    }

    protected void initView(@Nullable View view) {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    public void showMessage(@NonNull String msg) {
        showToast(msg);
    }

    public void showError(@NonNull String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.detachView();
        super.onDestroyView();
    }
}
