/*
 * Long-running started service that handles background push and location work in the same process.
 * In onCreate it registers a local receiver for push-related broadcasts. From there it saves
 * incoming user messages and decides whether to show a notification, confirms selected
 * pass-through pushes to the server, and binds the push client id to the logged-in account when
 * the id is new. It also starts hourly battery-saving location updates that store the current city
 * and upload its code. The fields prefs, session, dataStore and pushManager are shared by all
 * these paths.
 */
package com.selbero.customer.backserver;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.selbero.customer.DaggerApplication;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.di.activity.AppSubcomponent;
import com.selbero.customer.entity.LocationCity;
import com.selbero.customer.entity.PushData;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.notification.ArticleMessage;
import com.selbero.customer.notification.MainMessage;
import com.selbero.customer.notification.NotificationHelper;
import com.selbero.customer.notification.PushMessage;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppInfoUtil;
import com.selbero.customer.util.AppSettings;

public class CustomerService extends Service implements AMapLocationListener {


	AppSettings prefs;
	protected SessionManager session;
	protected DatabaseHelper dataStore;

	/**
	 * All server calls made here go through this object: confirmPush, bindCid, uploadCityCode, and
	 * the login token check in shouldBind.
	 */
	ApiService pushManager;
	/**
	 * cid is the latest push client id that shouldBind compares against the last bound id. binding
	 * is set to true when a bind request is sent, so later unbind calls skip sending another while
	 * it stays true.
	 */
	String cid;
	boolean binding = false;

	private AMapLocationClient locationClient;


	/**
	 * Created with this service, registered in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver receiver = new CustomerServiceReceiver(this);

	public AppSubcomponent appComponent() {
		return ((DaggerApplication) getApplication()).getComponent();
	}


	/**
	 * A message is dropped when it is null or when shouldShowNotice rejects it. Otherwise it
	 * becomes an ArticleMessage when noticeType is 2 with a non-empty actLink, and a MainMessage
	 * for every buType otherwise. Title, content, type and link are copied from the message before
	 * it is posted.
	 */
	private void handleNotice(Context context, UserMessage message){
		if(message != null && shouldShowNotice(context, message)){
			PushMessage pushMessage;
			if(message.noticeType == 2 && !TextUtils.isEmpty(message.actLink)){
				pushMessage = new ArticleMessage();
			}else {
				switch (message.buType) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
						pushMessage = new MainMessage();
						break;
					case 7:
						pushMessage = new MainMessage();
						break;
					case 8:
						pushMessage = new MainMessage();
						break;
					case 9:
						pushMessage = new MainMessage();
						break;
					default:
						pushMessage = new MainMessage();
						break;
				}
			}
			pushMessage.setMessage(message);
			pushMessage.setTitle(message.title);
			pushMessage.setContent(message.content);
			pushMessage.setType(message.noticeType);
			pushMessage.setWebUrl(message.actLink);
			NotificationHelper.showNotification(context, pushMessage);
		}
	}

	/**
	 * In the foreground every message is shown. In the background only article messages
	 * (noticeType 2 with a link) and buType 7, 8 or 9 are shown. For example, buType 3 in the
	 * background gives false and buType 8 gives true.
	 */
	private boolean shouldShowNotice(Context context, UserMessage message){
		boolean show = true;
		if(!AppInfoUtil.isAppRunningInForeground(context)){
			if(message.noticeType == 2 && !TextUtils.isEmpty(message.actLink)){
				show = true;
			}else {
				switch (message.buType) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
						show = false;
						break;
					case 7:
					case 8:
					case 9:
						show = true;
						break;
					default:
						show = false;
						break;
				}
			}
		}
		return show;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Injection runs first so the dependency fields are ready before any broadcast can reach
		// the receiver.
		appComponent().inject(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.selbero.customer.cid");
		intentFilter.addAction("com.selbero.customer.trybindcid");
		intentFilter.addAction("com.selbero.customer.login_success");
		intentFilter.addAction("com.selbero.customer.message");
		intentFilter.addAction("com.selbero.customer.push_receipt");
		intentFilter.addAction("com.selbero.customer.response_code");
		intentFilter.addAction("com.selbero.customer.load_complete");
		intentFilter.addAction("com.selbero.customer.servicelawyer_info");
		// LocalBroadcastManager delivers only broadcasts sent inside this app's process, such as
		// the ones PushReceiver sends.
		LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, intentFilter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		locationClient.onDestroy();
		if(receiver != null){
			LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
		}
	}

	/**
	 * 处理透传消息
	 */
	final void handlePushData(PushData aData) {
		String id = "";
		// Only pt 102, 201, 203 and 304 take the payload id; every other type leaves id empty. A
		// non-numeric pt makes parseInt throw NumberFormatException.
		switch (Integer.parseInt(aData.pt)) {
			case 102:
			case 201:
			case 203:
			case 304:
				id = aData.id;
				break;
		}

		// An empty id, whether from an unlisted type or a blank aData.id, means no confirmation is
		// sent.
		if (!TextUtils.isEmpty(id)) {
			pushManager.confirmPush(new EmptySuccessListener(this), new EmptyErrorListener(
					this), id);
		}
	}

	/**
	 * 获取定位数据，上传到服务器
	 */
	public void startLocation(){
		// onStartCommand calls this on every start, so the null check keeps a single location
		// client for the life of the service.
		if (locationClient == null) {
			locationClient = new AMapLocationClient(getApplicationContext());
			AMapLocationClientOption locationOption = new AMapLocationClientOption();
			// 每隔1小时重新获取地理位置信息
			locationOption.setInterval(3600000);
			locationClient.setLocationListener(this);
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
			locationClient.setLocationOption(locationOption);
			locationClient.startLocation();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startLocation();
		// START_STICKY asks the system to recreate the service after killing it, which calls
		// onStartCommand again and restarts location if needed.
		return START_STICKY;
	}


	/**
	 * synchronized makes the binding test and its set to true one step, so two threads cannot both
	 * send bindCid.
	 */
	final synchronized void unbind() {
		System.out.println("去绑定cid");
		if(shouldBind()) {
			if (binding) {
				System.out.println("cid不满足绑定条件 cid正在绑定中。。。");
			} else {
				System.out.println("cid正在绑定");
				binding = true;
				pushManager.bindCid(new CidBindSuccessListener(this), new CidBindErrorListener(this), cid);
			}
		}
	}

	protected void onMessageReceived(Context context , Intent intent){
		// Expects the UserMessage that PushReceiver puts under push_data for the message action.
		UserMessage message = (UserMessage)intent.getSerializableExtra("push_data");
		// 保存新消息
		message.phone = session.getLoginUser() == null ? "phone is null" :session.getLoginUser().getUserPhone();
		// createOrUpdate inserts a new row or replaces the row with the same id, so a repeated
		// message is not stored twice.
		dataStore
				.getRuntimeExceptionDao(UserMessage.class)
				.createOrUpdate(message);
		// Sent only after the save, so anything reacting to message_update reads a database that
		// already holds the message.
		Intent unreadIntent = new Intent("com.selbero.customer.message_update");
		LocalBroadcastManager.getInstance(context).sendBroadcast(unreadIntent);
		handleNotice(context, message);
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			// Only error code 0 counts as a fix; any other code leaves the stored city unchanged.
			if (location.getErrorCode() == 0) {
				LocationCity city = new LocationCity(location.getCityCode(), location.getCity(), location.getLatitude(),location.getLongitude());
				// The city is kept both in prefs and in the session.
				prefs.put("location_city", city);
				session.setLocation(city);
				if(!TextUtils.isEmpty(location.getCityCode())){
					pushManager.uploadCityCode(location.getCityCode());
				}
			}
		}
	}

	/**
	 * True only when cid is non-empty, a login token exists and cid differs from the id last
	 * stored as bound. For example, a new cid "A" with a stored "A" gives false, while "B" gives
	 * true.
	 */
	private boolean shouldBind(){
		boolean result = false;
		String cid_old = prefs.get("com.selbero.customeruser_isbind_cid");
		if (TextUtils.isEmpty(cid)) {
			System.out.println("cid不满足绑定条件 cid为null");
		} else if (TextUtils.isEmpty(pushManager.getToken())) {
			System.out.println("cid不满足绑定条件 用户没有登录");
		} else if (cid.equals(cid_old)) {
			System.out.println("cid不满足绑定条件 本地cid和新获取cid相同 不去绑定");
		}else{
			result = true;
		}
		return result;
	}
}
