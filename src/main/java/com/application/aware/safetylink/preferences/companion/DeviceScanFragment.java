/*
 * Lists companion devices found by a scan and lets the user connect to one. The presenter is bound
 * on resume and unbound on pause. It drives the view through the DeviceScanView methods: scan
 * progress, the device list, the selected device and a blocking connecting dialog. Taps in the
 * list come back through connect and go on to the presenter. While the fragment is resumed, a
 * local companion status broadcast redraws the list.
 */
package com.application.aware.safetylink.preferences.companion;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.ui.ColoredProgressDialog;
import com.application.aware.safetylink.ui.DividerItemDecoration;
import com.lanneza.android.lanneza.R;

import java.util.List;

import javax.inject.Inject;

public class DeviceScanFragment extends BaseFragment implements DeviceScanView, ConnectListener {

  @Inject DeviceScanPresenter presenter;

  @BindView(R.id.device_list)
  RecyclerView deviceList;
  @BindView(R.id.search_progress)
  ProgressBar progress;

  /**
   * Not cancelable, so the user cannot dismiss it while connecting; only showConnecting(false)
   * hides it.
   */
  private ProgressDialog progressDialog;

  private DevicesListAdapter adapter;

  /**
   * A status broadcast only redraws the adapter's current rows, and the redraw is posted to the UI
   * thread through the activity.
   */
  private BroadcastReceiver localAlertBroadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      final String action = intent.getAction();
      if("com.gps1.service.LanneZaService.companion_status".equals(action)) {
        final boolean isRunningTest = intent.getBooleanExtra("companion_status", false);
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            adapter.notifyDataSetChanged();
          }
        });
      }
    }
  };

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((MyApp)getActivity().getApplication()).getComponent().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_device_scan, container, false);

    ButterKnife.bind(this, view);

    progressDialog = new ColoredProgressDialog(getActivity());
    progressDialog.setMessage(getString(R.string.connecting));
    progressDialog.setCancelable(false);

    // The fragment passes itself as the adapter's ConnectListener, so item taps reach connect.
    adapter = new DevicesListAdapter(this, getContext());

    deviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
    deviceList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider)));
    deviceList.setAdapter(adapter);

    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Unbinding and unregistering on pause mirror the bind and register calls on resume, so the
    // view and the receiver get updates only while the fragment is in the foreground.
    presenter.unbind();
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(localAlertBroadcastReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.bind(this);
    IntentFilter f2 = new IntentFilter("com.gps1.service.LanneZaService.companion_status");
    f2.addAction("companion_status");
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(localAlertBroadcastReceiver, f2);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void setProgressEnabled(boolean enable) {
    progress.setVisibility(enable ? View.VISIBLE : View.GONE);
  }

  @Override
  public void updateDevicesList(List<String> list) {
    // Lists that arrive before onCreateView has created the adapter are dropped.
    if(adapter != null)
      adapter.updateList(list);
  }

  @Override
  public void showConnecting(boolean show) {
    // Uses the dialog created in onCreateView, so this call needs the view to exist.
    if(show)
      progressDialog.show();
    else
      progressDialog.dismiss();
  }

  @Override
  public void setSelectedDevice(String address) {
    if(adapter != null)
      adapter.setSelectedDevice(address);
  }

  @Override
  public void connect(String device) {
    // Passes the chosen device string on to the presenter's connectTo.
    presenter.connectTo(device);
  }
}
