/*
 * Shows branch offices on a map and in a list, centred on the device's position. Once the map is
 * ready, location permission is requested, and location fixes set Lat/Lng, the country code and a
 * "YOU" marker. A sync is then launched by whichever comes first: the first fix after the timer
 * starts, or the ten-second timer itself. BranchListSyncTask posts the coordinates to the service
 * and stores the parsed ViewBranchListResponse in ListResponse. onBranchReceived fills Collection
 * for the list, draws one tagged marker per branch and can focus one branch, with BranchMarkers,
 * ListResponse.List and Collection all sharing one order.
 */
package com.alvivex.client.screen.lms;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.alvivex.client.R;
import com.alvivex.client.Response.lms.ViewBranchListResponse;
import com.alvivex.client.Utility.MyAsyncTask;
import com.alvivex.client.Utility.MyMapFragment;
import com.alvivex.client.Utility.ScreenUtility;
import com.alvivex.client.adapter.lms.BranchLocatorAdapter;
import com.alvivex.client.common.Configs;
import com.alvivex.client.common.PermissionManagerNew;
import com.alvivex.client.communication.Base64;
import com.alvivex.client.communication.BasicNameValuePair;
import com.alvivex.client.communication.WebServiceHandler;
import com.alvivex.client.json.lms.BranchDeatils;
import com.alvivex.client.request.lms.ViewBranchListRequest;
import com.alvivex.client.screen.MenuScreenNew;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BranchLocatorScreen extends MenuScreenNew implements
	com.google.android.gms.maps.OnMapReadyCallback, LocationListener,
	GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, View.OnClickListener
	{
	
	LinearLayout lyrChangeListColor,lyrChangeMapColor,lyrButtonFloating,lyrFrameDetails,lyrMap,lyrList,lyrBranchPanel;
	RelativeLayout lyrLoadingMain,lyrBranchDetails,lyrDetailPanel,lyrDetails;
	TextView lblBranchName,lblName,lblAddress,lblPnone,lblMobile,lblEmail,txtNearby,txtSearchCity,txtMapColor,txtListColor;
	Activity objActivity;
	TableRow viewDrag;
	ImageView imgfollow;
	int lastAction,lastAction1;
	private BranchLocatorAdapter adapter;
	
	/**
	 * Either "Map" or "List". onMyTouch sets it back to "Map" when a tap on the drag handle ends
	 * list mode.
	 */
	String ChangeMode = "Map";
	TextView btnFloat,vMap,vList;
	float dX,dX1;
	float dY,dY1;
	float dx,dx1;
	float dy,dy1;
	float x1,x11;
	float y1,y11;
	float x2,x21;
	float y2,y21;
	/**
	 * A tap is a touch released within 400 ms that moved under 5 pixels on each axis. Anything
	 * longer or farther counts as a drag.
	 */
	int MAX_CLICK_DURATION = 400;
	int MAX_CLICK_DISTANCE = 5;
	
	int MAX_CLICK_DURATION1 = 400;
	int MAX_CLICK_DISTANCE1 = 5;
	
	public String MapMode;
	ToggleButton tbMap;
	Handler TheHandler = new Handler();
	/**
	 * Ten seconds. This is the delay before the timer sync, and minus 3000 ms it is the 7-second
	 * minimum interval requested for location updates.
	 */
	long LocationDuration = 10*1000;	
	public GoogleMap TheMap;
	/**
	 * True only between StartTimer and CancelTimer. While true, each location fix in getAddress
	 * starts a sync immediately.
	 */
	public boolean Init = false;
	
	 LocationManager LocMgr;
	 /**
	  * One marker per entry of ListResponse.List, in the same order, so index i of this list
	  * matches index i of the response list.
	  */
	 public List<Marker> BranchMarkers = new ArrayList<Marker>();
	 MyMapFragment mapBranch;
	 long LocationStartTime;
	 static final int MY_PERMISSIONS_REQUEST_ACCESS_LOCATION = 199;
	 Location MobileLoc;
	 
	 MarkerOptions MarkerOpt;
	 Marker Branch;
	 Geocoder coder;
	 
	 ViewBranchListResponse ListResponse;
	 private ArrayList<BranchDeatils> Collection = new ArrayList<BranchDeatils>();
	 RecyclerView recyclerBranch;
	 /**
	  * Static, so it is shared by every instance of this screen. ExtentMap includes it whenever it
	  * is non-null.
	  */
	 static Marker CurrentMarker;
	 double Lat,Lng;
	 /**
	  * Address holds the geocoded ISO country code, not a street address. Code is an optional
	  * branch code from the launching intent that is focused once branches load.
	  */
	 String Address, DeviceCountry,Code = "";
	 /**
	  * Screen position of the drag handle, recorded after the first layout pass and restored by
	  * MapClick. Both stay 0 until that pass runs.
	  */
	 float OrgX, OrgY;
	 double LatBranch,LngBranch;
	 /**
	  * Coordinates of the branch last shown in the detail panel. imgfollow uses them as the
	  * navigation destination, so they are 0,0 before any branch is selected.
	  */
	 double LatView, LngView;
	 ViewGroup.LayoutParams OriginalPos;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The screen layout is inflated into the container provided by MenuScreenNew instead of
		// through setContentView.
		getLayoutInflater().inflate(R.layout.activity_branch_locator, FrameContainer);
		coder = new Geocoder(this);
		objActivity = this;
				
		initUIControls();
		setAdapter();
		
		if(getIntent().getStringExtra("Code") != null){
			Code = getIntent().getStringExtra("Code");
			ScreenUtility.Log("Code......", Code);
		}
		
		// Starts the screen in map mode: map panel visible, list panel hidden, and both mode
		// buttons clickable.
		MapClick();

		OriginalPos = viewDrag.getLayoutParams();
		DeviceCountry = ScreenUtility.GetDeviceCountryAbr(objActivity);
						
	}

	@Override
	protected void onResume() {	
		super.onResume();
		SelectMenuItem(9.0);
	}
	
	private void initUIControls(){
				
		txtNearby = (TextView) findViewById(R.id.txtNearby);
		txtSearchCity = (TextView) findViewById(R.id.txtSearchCity);
		
		lblBranchName = (TextView) findViewById(R.id.lblBranchName);
		lblAddress = (TextView) findViewById(R.id.lblAddress);
		lblName = (TextView) findViewById(R.id.lblName);
		lblPnone = (TextView) findViewById(R.id.lblPnone);
		lblMobile = (TextView) findViewById(R.id.lblMobile);
		lblEmail = (TextView) findViewById(R.id.lblEmail);
		
		lyrBranchPanel = (LinearLayout) findViewById(R.id.lyrBranchPanel);
		lyrDetails = (RelativeLayout) findViewById(R.id.lyrDetails);
		
		tbMap = (ToggleButton)findViewById(R.id.tbMap);
		lyrButtonFloating = (LinearLayout) findViewById(R.id.lyrButtonFloating);
		lyrMap = (LinearLayout) findViewById(R.id.lyrMap);
		lyrList = (LinearLayout) findViewById(R.id.lyrList);
		
		lyrDetailPanel = (RelativeLayout) findViewById(R.id.lyrDetailPanel);
		lyrBranchDetails = (RelativeLayout) findViewById(R.id.lyrBranchDetails);
		lyrChangeMapColor = (LinearLayout) findViewById(R.id.lyrChangeMapColor);
		lyrChangeListColor = (LinearLayout) findViewById(R.id.lyrChangeListColor);
		txtMapColor = (TextView) findViewById(R.id.txtMapColor);
		txtListColor = (TextView) findViewById(R.id.txtListColor);
		
		viewDrag = (TableRow) findViewById(R.id.viewDrag);
		
		vMap = (TextView)findViewById(R.id.vMap);
		vList = (TextView)findViewById(R.id.vList);
		
		mapBranch = (MyMapFragment) getFragmentManager().findFragmentById(R.id.mapBranch);
		// Loading is asynchronous; location, timer and sync only start from onMapReady, because
		// they all need TheMap.
		mapBranch.getMapAsync(this);
		recyclerBranch = (RecyclerView) findViewById(R.id.recyclerBranch);
							
		LocMgr = (LocationManager)getSystemService(Context.LOCATION_SERVICE);                             
		
		ViewTreeObserver viewTreeObserver=viewDrag.getViewTreeObserver();
		viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
			  //Remove it here unless you want to get this callback for EVERY
			  //layout pass, which can get you into infinite loops if you ever
			  //modify the layout from within this method.
				
				OrgX = viewDrag.getX();
				// Getting the position inside a global layout listener means the handle has
				// already been measured and placed. Reading it in onCreate would give 0.
				OrgY = viewDrag.getY();
				
			  // Removing the listener records the position only once, so later drags do not
			  // overwrite the resting position.
			  viewDrag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
				
		
		tbMap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				
				if(tbMap.isChecked()){
					 // The map type only changes when MapMode equals "Map" at the moment the
					 // button becomes checked. Unchecking always switches to hybrid and resets
					 // MapMode to "Map".
					 if(MapMode.equalsIgnoreCase("Map"))
					 {
						 TheMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
						 MapMode = "Satellite";
					 }
				}else {
					 TheMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
					 MapMode = "Map";
				}
				
			}
		});		
		
		 btnFloat = (TextView) findViewById(R.id.btnFloat);  
		 btnFloat.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Dragging and tapping the floating button are both handled in
				// onFloatingButtonTouch.
				return onFloatingButtonTouch(v, event);
			}
		});
		btnFloat.setOnClickListener(this);
		
		lyrLoadingMain = (RelativeLayout) findViewById(R.id.lyrLoadingMain);
		lyrFrameDetails = (LinearLayout) findViewById(R.id.lyrFrameDetails);
		
		imgfollow = (ImageView) findViewById(R.id.imgfollow);
				
		lyrBranchDetails.setOnClickListener(this);
		txtNearby.setOnClickListener(this);
		txtSearchCity.setOnClickListener(this);
		lyrMap.setOnClickListener(this);
		lyrList.setOnClickListener(this);
		lyrChangeMapColor.setOnClickListener(this);
		imgfollow.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.txtNearby)
		{	
			// A missing response, or a nearest code that matches no marker, both fall through to
			// the toast. StateBranchList hides every marker as a side effect even when nothing
			// matches.
			if(ListResponse == null || StateBranchList(ListResponse.NearestBranchCode) == false)
			{
				Toast.makeText(objActivity, "Nearest Location Not found", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.txtSearchCity) {		
			Intent i = new Intent(objActivity , BranchStateBranchActivity.class);
	    	// The current coordinates and both country values are passed so the city search can
	    	// run without looking the location up again.
	    	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	            		    				    
	    	i.putExtra("Lat", Lat );
	    	i.putExtra("Lng", Lng );
	    	i.putExtra("DeviceCountry",DeviceCountry );
	    	i.putExtra("LocationCountry", Address );	    	
	    	objActivity.startActivity(i);
		}	
		else if (v.getId() == R.id.vMap) {	
			// Makes every branch marker visible again, undoing the filtering done by
			// StateBranchList, and then refits the camera to all of them.
			for (int i = 0; i < BranchMarkers.size(); i++) {		    
				BranchMarkers.get(i).setVisible(true);
			}							
			ExtentMap();
			
			ChangeMode ="Map";
			MapClick();
		}
		else if (v.getId() == R.id.vList) {		
			ChangeMode ="List";
			ListClick();
		}	
		else if (v.getId() == R.id.lyrBranchDetails) {		
			lyrBranchDetails.setVisibility(View.GONE);
		}
		else if (v.getId() == R.id.imgfollow) {	
			// Opens a directions URL whose destination is the branch last filled in by ViewRecord.
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr="+LatView+","+LngView));
			startActivity(intent);
		}
	}
	
	private void setAdapter() {
    	// Creates a new adapter over the same Collection list. onBranchReceived calls this again
    	// after refilling Collection, so the RecyclerView redraws from scratch.
    	adapter = new BranchLocatorAdapter(this, Collection);
    	
		recyclerBranch.setLayoutManager(new LinearLayoutManager(this));
		recyclerBranch.setNestedScrollingEnabled(false);
		recyclerBranch.setAdapter(adapter);
    }

	@Override
	public void onMapReady(GoogleMap map) {
		
		map.getUiSettings().setZoomControlsEnabled(true);	    
	    map.getUiSettings().setMapToolbarEnabled(true);
	    
		// TheMap must be assigned before givePermission. With permission already granted, the
		// last-known fixes run ShowCurrentMarker at once, and that method draws on TheMap.
		TheMap = map;    
     	
		// StartTimer comes after this call, so Init is still false when the immediate last-known
		// fixes arrive. Those fixes only place the "YOU" marker and do not sync.
		givePermission();
		InitMap();
		StartTimer();
		// The loading overlay stays up until BranchListSyncTask finishes and calls EndSync.
		StartSync();
		
	}
	
	public void SyncData() {
				
		BranchListSyncTask locationSyncTask = new BranchListSyncTask();
		locationSyncTask.execute();
	}
	
	void InitMap() {	
		
		TheMap.getUiSettings().setZoomControlsEnabled(true);	    
    	TheMap.setOnMarkerClickListener(this);
    	TheMap.setOnMapClickListener(this);
	    
    	// Starts from a world view at 0,0, zoom 0. The real fit waits for onMapLoaded.
    	LatLng d = new LatLng(0,0);
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(d, 0);
        TheMap.moveCamera(cu);
        
        
        TheMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
            	// ExtentMap uses newLatLngBounds, which needs a map that has been laid out.
            	// Running it on map load meets that condition.
            	ExtentMap();
            }
        });	    
	}
	
	
	class BranchListSyncTask extends MyAsyncTask<Void, Void, String> {

		@Override
		protected void onBackgroundError(Exception e) {
			e.printStackTrace();
		}

		// can use UI thread here
		protected void onPreExecute() {			
			StartSync();
			
			// The response is reset before the request, so the Nearby button works against an
			// empty response while loading.
			ListResponse = new ViewBranchListResponse();
			// Clears the pending timer and sets Init to false, so later location fixes do not
			// start more syncs.
			CancelTimer();
		}

		// automatically done on worker thread (separate from UI thread)
		protected String doInBackground(final Void param) {
			String ServerURL,MethodName;

			MethodName = "ViewBranchList";
			ServerURL = Configs.MOBILE_SERVICE;
			
			String response = WebServiceHandler.MakeServiceCall(MethodName, GetParametersForViewBranch(),ServerURL);
			
			ScreenUtility.Log("Response LMS Dashboard",response);
			String ResultMsg;
			
			// This exact text is compared in onPostExecute to skip branch processing, so both
			// strings must stay identical.
			if (response == null)
				return "Connection to Server could not be established\nTry again";

			ResultMsg = onResponseReceived(response);
			
			return ResultMsg;
		}
		
		List<BasicNameValuePair> GetParametersForViewBranch() 
		{
			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			
			ViewBranchListRequest Request = new ViewBranchListRequest();			
			Gson gson = new Gson();
			String json = "";
			
			try {
				// The request carries the latest device coordinates and the geocoded country code.
				// Without a fix these are 0,0 and an empty code.
				Request.Latitude = Lat;
	            Request.Longitude = Lng;
	            Request.DeviceCountry = DeviceCountry;
	            Request.LocCountry = Address;
				
				json = gson.toJson(Request);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The JSON is Base64-encoded and sent as the single "Request" form parameter.
			String SendValue = Base64.encodeBytes(json.toString().getBytes());
			ScreenUtility.Log("value",SendValue);
			ScreenUtility.Log("Json",json.toString());
	         	
			nameValuePairs.add(new BasicNameValuePair("Request", SendValue));			
			
			return nameValuePairs; 
		}
		
		String onResponseReceived(String response) {
			String Result =  "An error occurred in server response";		
			
			try
			{
				Gson gson = new Gson();
				// Gson returns null for an empty body. Result then keeps the error text and
				// ListResponse stays null, which makes onBranchReceived show its error dialog.
				ListResponse = gson.fromJson(response, ViewBranchListResponse.class);
						
				if(ListResponse != null)
					Result = ListResponse.Message;
												
			} catch (Exception e) {
				e.printStackTrace();
				ListResponse = new ViewBranchListResponse();
						
				Result =  "An error occurred in server response";
			}
			
			return Result;
		}

		// can use UI thread here
		protected void onPostExecute(final String result) {
			
			EndSync();
			
			if(result == null || !result.equals("Connection to Server could not be established\nTry again"))
			{
				// Runs for every result except the connection failure, including parse errors.
				// onBranchReceived itself reports a null response or a null list.
				onBranchReceived();
				
			}
			
			
			if(result != null && !result.isEmpty())
				ScreenUtility.ShowToast(objActivity, result, Toast.LENGTH_SHORT);
		}
	}
	
	@SuppressWarnings("deprecation")
	public boolean onMyTouch(View v, MotionEvent event) {
		 // Drags the list-mode handle. dX and dY hold the offset between the view's position and
		 // the finger, so the view keeps its grab point while following the finger.
		 switch (event.getAction()) {
		 
		 	case MotionEvent.ACTION_DOWN:
		 		startClickTime = Calendar.getInstance().getTimeInMillis();

		 		x1 = event.getRawX();	
		 		y1 = event.getRawY();
		 			 		
		 		dX = v.getX() - event.getRawX();
		 		dY = v.getY() - event.getRawY();
		 		lastAction = MotionEvent.ACTION_DOWN;
		 		break;

		 	case MotionEvent.ACTION_MOVE:			
		 		x2 = event.getX();	
		 		y2 = event.getY();
		 		
		 		dx = x2 - x1;
		 		dy = y2 - y1;
		 		
		 		v.setY(event.getRawY() + dY);	            
		 		v.setX(event.getRawX() + dX);
		 		
		 		lastAction = MotionEvent.ACTION_MOVE;
		 				
		 		break;
		 	case MotionEvent.ACTION_UP:
		 		
		 		// Tap test on raw screen coordinates. For example, touch down at (100,200),
		 		// release at (103,201) after 150 ms gives dx=3, dy=1, which is a tap.
		 		long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
	 			x2 = event.getRawX();	
	 			y2 = event.getRawY();
		 		dx = x2 - x1;
		 		dy = y2 - y1;
		 		
		 		boolean Ret = true;
		 		// a short tap without dragging switches back to the map view
		 		if(clickDuration < MAX_CLICK_DURATION && Math.abs(dx) < MAX_CLICK_DISTANCE && Math.abs(dy) < MAX_CLICK_DISTANCE)
		 		{
		 			ChangeMode = "Map";
		 			Ret = false;
		 		}
		 		
	 			x2 = event.getX();	
	 			y2 = event.getY();
	 			
		 		dx = x2 - x1;
		 		dy = y2 - y1;
		 		
		 		v.setY(event.getRawY() + dY);	            
		 		v.setX(event.getRawX() + dX);
		 		
		 		lastAction = MotionEvent.ACTION_MOVE;
		 				
		 		// Returning false tells the listener set in ListClick to switch back to map mode.
		 		return Ret;
		 	default:
				return true;
		 	
		 }
		return true;
	 }	
	
	long startClickTime;
	public void hideSoftKeyboard(Activity activity) { 
	    InputMethodManager inputMethodManager = 
	        (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
	    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0); 
	}
	
	/**
	 * Enters list mode. The mode buttons lose their listeners, and the drag handle becomes
	 * draggable, with a tap on it returning to map mode.
	 */
	public void ListClick() {	
		vMap.setOnClickListener(null);
		vList.setOnClickListener(null);
		vMap.setClickable(false);
		vList.setClickable(false);
		
		 viewDrag.setOnTouchListener(new View.OnTouchListener() {
		
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean Ret = onMyTouch(v, event);
				if(!Ret)
					MapClick();
				return Ret;
			}
		});
		 
		lyrDetails.setVisibility(View.GONE);
		lyrBranchPanel.setVisibility(View.VISIBLE);
		
		vList.setBackground(ContextCompat.getDrawable(objActivity, R.drawable.ibutton_round_right));
		vList.setTextColor(ContextCompat.getColor(objActivity, R.color.white));
		
		vMap.setBackground(ContextCompat.getDrawable(objActivity, R.drawable.ibutton_round_white));
		vMap.setTextColor(ContextCompat.getColor(objActivity, R.color.dark_blue));
	}
	
	public void MapClick() {
		vMap.setClickable(true);
		vList.setClickable(true);
		
		
		vMap.setOnClickListener(this);
		vList.setOnClickListener(this);
		// Removing the touch listener stops the handle from being dragged in map mode, and
		// setX/setY below put it back at its recorded resting position.
		viewDrag.setOnTouchListener(null);
		lyrBranchPanel.setVisibility(View.GONE);
		lyrDetails.setVisibility(View.VISIBLE);
		
		vMap.setBackground(ContextCompat.getDrawable(objActivity, R.drawable.ibutton_round));
		vMap.setTextColor(ContextCompat.getColor(objActivity, R.color.white));
		
		vList.setBackground(ContextCompat.getDrawable(objActivity, R.drawable.ibutton_round_white_right));
		vList.setTextColor(ContextCompat.getColor(objActivity, R.color.dark_blue));
		
		viewDrag.setX(OrgX);
		viewDrag.setY(OrgY);
		
	}

	
	@Override
	public boolean onMarkerClick(final Marker marker) {		
		
		String id = ""; 
		boolean blnReturn = false;
		
		// Branch markers are tagged with their BranchCode and the device marker with "YOU". An
		// untagged marker yields an empty id and closes the panel.
		if(marker.getTag() != null)
    		id = marker.getTag().toString();
    	
    	if(id.isEmpty() || id.equalsIgnoreCase("YOU"))
    	{
    		lyrBranchDetails.setVisibility(View.GONE);
    	}
    	else
    	{
    		lyrBranchDetails.setVisibility(View.VISIBLE);
    		
    		ViewRecord(marker, false);
    		marker.showInfoWindow();
    	}
    	
    	// Returning false lets the map run its default marker-click behaviour too, centring on the
    	// marker and showing its info window.
    	return blnReturn;
	}
	
	@Override
	public void onMapClick(LatLng latLng) {
		lyrBranchDetails.setVisibility(View.GONE);
	}
	
	public void givePermission()
	{
		{
			// ask location permission
			if (ContextCompat.checkSelfPermission(this,
					Manifest.permission.ACCESS_FINE_LOCATION)
					!= PackageManager.PERMISSION_GRANTED) {

				// Should we show an explanation?
				if (ActivityCompat.shouldShowRequestPermissionRationale(this,
						Manifest.permission.ACCESS_FINE_LOCATION))
				{
					// No explanation is shown; the permission is requested again.
					ActivityCompat.requestPermissions(
							this,
							new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
							MY_PERMISSIONS_REQUEST_ACCESS_LOCATION);
				}
				else
				{
					// No explanation needed, we can request the permission.
					ActivityCompat.requestPermissions(
							this,
							new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
							MY_PERMISSIONS_REQUEST_ACCESS_LOCATION);
				}
			}
			else
			{
				// Permission has already been granted
				StartLocationListeners();
			}

		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		switch (requestCode) {
		case MY_PERMISSIONS_REQUEST_ACCESS_LOCATION:
			for (int i = 0; i < permissions.length; i++) {
				String permission = permissions[i];
				int grantResult = grantResults[i];

				if (permission
						.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
					if (grantResult == PackageManager.PERMISSION_GRANTED) {
						// On grant, the sync comes later from the timer or the first fix after it
						// starts. On denial, the sync runs at once with coordinates that may still
						// be 0,0.
						StartLocationListeners();
					} else {
						SyncData();
					}
				}
			}
			break;		
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Location updates are removed so this activity no longer receives callbacks after it is
		// destroyed.
		StopLocationListeners();		
	}
	

	

	@Override
	public void onLocationChanged(Location loc) {
		if (loc == null)
        {
            return;
        }   
		// The delivered fix is not used directly. getAddress reads the freshest last-known
		// location from both providers instead.
		getAddress();		
		
	}

	@Override
	public void onProviderDisabled(String provider) {
		
		
	}

	@Override
	public void onProviderEnabled(String provider) {
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}
	
	
	public Location GetBestKnownLocation()
	{
		try
		{
			// Prefers the newer of the network and GPS fixes, with ties going to network. For
			// example, a network time of 5000 and a GPS time of 4000 picks network; if only one
			// exists, it is used; if neither exists, the result is null.
			Location nl,gl,bl = null;
			
		
			nl = LocMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
	        gl = LocMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);        
	        
	        if(nl != null && gl != null)
	        {
	        	if(nl.getTime() >= gl.getTime())
	        		bl = nl;
	        	else
	        		bl = gl;
	        }
	        else if(nl != null && gl == null)
	        {
	        	bl = nl;
	        }
	        else if(nl == null && gl != null)
	        {
	        	bl = gl;
	        }
	        
	        return bl;
		}
		catch(SecurityException ex)
		{
			// Without location permission, the answer is "no location" rather than a thrown
			// exception.
			return null;
		}
	}
	
	public void StartLocationListeners()
	{
		// Stopping first keeps repeated calls from registering this listener twice with each
		// provider.
		StopLocationListeners();
				
		LocationStartTime = System.currentTimeMillis() - (5*60*1000);		//Subtracting the last 5 mins
		
		try 
		{
			if(PermissionManagerNew.CanUseLocation(this)){			
				try
				{
					// Updates every 7000 ms at the minimum, with no minimum distance, from both
					// network and GPS.
					LocMgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LocationDuration - 3000, 0, this);
					LocMgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, LocationDuration - 3000, 0, this);  		        
							
					// Feeds the cached fixes in at once so the "YOU" marker appears before any
					// fresh update arrives.
					Location nl = LocMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);	        
					if(nl != null)
						onLocationChanged(nl);
					
					Location gl = LocMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
					if(gl != null)
						onLocationChanged(gl);
				} 
				catch (SecurityException e1) 
				{					
					e1.printStackTrace();
				}
			}
		} catch (Exception e) {			
			e.printStackTrace();
		}	      		
		
		ScreenUtility.Log("Start", "Loc Listener");
	}
	
	public void StopLocationListeners()
	{
		try 
		{			
			if(PermissionManagerNew.CanUseLocation(this)){	
				if(LocMgr != null)
					LocMgr.removeUpdates(this);
			}
		} catch (SecurityException e) {			
			e.printStackTrace();
		}	     
		
		ScreenUtility.Log("Stop", "Loc Listener");
	}
	
	void StartSync() {
		try {
			lyrLoadingMain.setVisibility(View.VISIBLE);
			lyrFrameDetails.setVisibility(View.GONE);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
  	}
    
    void EndSync() {    
    	
		try {
			lyrLoadingMain.setVisibility(View.GONE);
			lyrFrameDetails.setVisibility(View.VISIBLE);		
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		
    }    
		
	public void getLaLong(){
		if(MobileLoc != null)
		{
			Lat = MobileLoc.getLatitude();
			Lng = MobileLoc.getLongitude();			
		}		
	}	
	
	void getAddress()
	{
		MobileLoc = GetBestKnownLocation();
		// Cleared on every call, so a failed geocode or a missing fix leaves an empty country code
		// rather than a stale one.
		Address = "";			
				
		// Without a fix, Lat/Lng keep their previous values and no marker or sync follows.
		if(MobileLoc == null)
			return;
				
		try {
			
			// Geocoding can involve network I/O and throws on failure. A failure is logged, and
			// the coordinates are still used below.
			List<Address> list = coder.getFromLocation(MobileLoc.getLatitude(), MobileLoc.getLongitude(),1);
			if(list != null && list.size() > 0) {
				
				Address address = list.get(0);							
				Address = address.getCountryCode();
			}
		} catch (Exception e) {    			    			
			e.printStackTrace();
			Log.e("LocateMe", "Could not get Geocoder data", e);
		}

				
		getLaLong();		
		
		ShowCurrentMarker();
		
		// Syncs only while the timer is armed. The sync cancels the timer, so at most one fix per
		// StartTimer call triggers a request.
		if(Init)
			SyncData();
	}
	
	public void ShowCurrentMarker() {		
 		    			   
		LatLng LatLng = new LatLng(Lat, Lng);
		
		if(CurrentMarker != null)
			CurrentMarker.remove();
		
		// 0,0 counts as "no position yet". Any earlier marker is removed and no new one is drawn.
		if(Lat == 0 && Lng == 0)
			return;
		
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(LatLng);
        // z-index 2 keeps the device marker drawn above branch markers, which use 1.
        markerOptions.zIndex(2);
        markerOptions.title("YOU");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.user));
        
	    CurrentMarker = TheMap.addMarker(markerOptions);
	    CurrentMarker.setTag("YOU");
	    	    	
        // Re-centres on the device while keeping the current zoom level.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng, TheMap.getCameraPosition().zoom);
        TheMap.moveCamera(cameraUpdate);
		        
	}
	
	public void ShowBranchListMarker() {	
		try {
			LatLng LatLng;
			
			
			// clear() also removes the "YOU" marker, so ShowCurrentMarker is called again after
			// the branch markers are added.
			TheMap.clear();
			BranchMarkers.clear();
			
			if(ListResponse.List != null && !ListResponse.List.isEmpty())
			{
				for (int i = 0; i < ListResponse.List.size(); i++) {
			    	
					LatLng = new LatLng(ListResponse.List.get(i).Latitude, ListResponse.List.get(i).Longitude);
					MarkerOpt = new MarkerOptions();
			    	MarkerOpt.position(LatLng);
			    	MarkerOpt.zIndex(1);
			    	MarkerOpt.title(ListResponse.List.get(i).BranchName);
			    	
			    	MarkerOpt.icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder_red));
			    	
			    	Branch = TheMap.addMarker(MarkerOpt);
			    	// The BranchCode tag is the key that onMarkerClick, ViewRecord and
			    	// StateBranchList use to link a marker back to its list entry.
			    	Branch.setTag(ListResponse.List.get(i).BranchCode);
			    		
			    	BranchMarkers.add(Branch);
			    	
				}
			}
			
			ShowCurrentMarker();
			ExtentMap();			
		} catch (Exception e) {
			e.printStackTrace();
		}								
	}
	
	public void onBranchReceived()
	{
		try {
			
			 // The list is detached first so it does not show stale rows if the method returns
			 // early below.
			 recyclerBranch.setAdapter(null);
			 
			 if(ListResponse  == null || ListResponse.List == null)
		    	{
		    		ScreenUtility.ShowAuthErrorWithOK("An error occurred while processing server response", this);
		    		return;
		    	}
					 
		    	// A non-empty Message is treated as a server-side error; the toast in
		    	// onPostExecute already reports it. An empty list is also left alone.
		    	if(!ListResponse.Message.isEmpty() || ListResponse.List.size() <= 0)
		    		return;			    
		 	        	
		    	Collection.clear();				    	
		    	Collection.addAll(ListResponse.List);
		    	
		    	setAdapter();	
		    	
		    	ShowBranchListMarker();
		    	
		    	// A branch code passed in through the intent is focused once the markers exist.
		    	if(!Code.isEmpty()){
					if(StateBranchList(Code) == false)
					{
						Toast.makeText(objActivity, "Branch Location Not found", Toast.LENGTH_SHORT).show();
					}
				}
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
		
	
	public void ViewRecord(Marker marker, boolean IsListClick) {
    	    	
    	try {			
    		String CheckBranchCode="";
			
			if(marker.getTag() != null)
				CheckBranchCode = marker.getTag().toString();
	    		
    		// Finds the list index by matching the marker tag. The details are then read from the
    		// adapter's collection at the same index, which depends on Collection having been
    		// filled from ListResponse.List in the same order.
    		for (int i = 0; i < ListResponse.List.size(); i++) {
	    		if(CheckBranchCode.equalsIgnoreCase(ListResponse.List.get(i).BranchCode) )
	    		{
	    			BranchDeatils obj = adapter.Collection.get(i);
	    			
	    			lblAddress.setText(obj.Address);
	    			lblName.setText(obj.ContactPerson);
	    			lblBranchName.setText(obj.BranchName);
	    			lblEmail.setText(obj.Email);
	    			lblPnone.setText(obj.Phone);
	    			lblMobile.setText(obj.Mobile);
	    			
	    			LatView = obj.Latitude;
			    	LngView = obj.Longitude;
			    	
		        	// Only the first entry whose code matches is shown.
		        	break;
	    		}
	    	}
	    	
    	} catch (Resources.NotFoundException e) {
    		e.printStackTrace();
    	}
    }
	
	public void ExtentMap() {		
		final LatLngBounds.Builder Extent = new LatLngBounds.Builder();
		boolean hasPoints = false;		
		
		try {
	    	// Fits the camera to the device marker plus every currently visible branch marker.
	    	// Markers hidden by StateBranchList are left out, so a focused branch gets a close
	    	// fit.
	    	if(CurrentMarker != null)
	    	{
	    		Extent.include(CurrentMarker.getPosition());
	    		hasPoints = true;
	    	}	    	
		
		    for (int i = 0; i < BranchMarkers.size(); i++) {
		    	if(BranchMarkers.get(i).isVisible())
				{
		    		Extent.include(BranchMarkers.get(i).getPosition());
		    		hasPoints = true;  
				}
		    }
		    
		    // With nothing to fit, the camera falls back to the world view at 0,0, zoom 0.
		    if(hasPoints == false){
		    	LatLng d = new LatLng(0,0);
		        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(d, 0);
		        TheMap.moveCamera(cu);
			    return;
		    }
	
		    // Padding is applied only for this move: left and right 100 px, top 350 px, bottom 450
		    // px. The fitted points stay inset from those edges, and the padding is reset to 0
		    // immediately after.
		    TheMap.setPadding(100, 350, 100, 450);
		    CameraUpdate center = CameraUpdateFactory.newLatLngBounds(Extent.build(), 0);
		    TheMap.moveCamera(center); 
	  
		     TheMap.setPadding(0, 0, 0, 0);
		} catch (Exception e) {	
			e.printStackTrace();
		}
	    
    }
		
	public boolean StateBranchList(String bCode)
	{	
		
		ScreenUtility.Log("bCode....", bCode);
		
		String CheckBranchCode;
		LatLng LatLng;
		boolean found = false;
	    for (int i = 0; i < BranchMarkers.size(); i++) 
	    {		    
	    	// Every marker is hidden first. Only markers whose tag equals bCode, ignoring case,
	    	// are shown again and clicked. If no code matches, all markers stay hidden.
	    	BranchMarkers.get(i).setVisible(false);
	    	
	    	if(BranchMarkers.get(i).getTag() != null)
	    		CheckBranchCode = BranchMarkers.get(i).getTag().toString();
	    	else
	    		CheckBranchCode = "0";
	    		
	    	if(CheckBranchCode.equalsIgnoreCase(bCode))
	    	{
	    		BranchMarkers.get(i).setVisible(true);
	    		onMarkerClick(BranchMarkers.get(i));
	    		
	    		// Index i is used in ListResponse.List as well. This works because
	    		// ShowBranchListMarker built BranchMarkers in the same order as that list.
	    		LatLng = new LatLng(ListResponse.List.get(i).Latitude, ListResponse.List.get(i).Longitude);
	    		found = true;
	    		
	    		LatBranch = ListResponse.List.get(i).Latitude;
	        	LngBranch = ListResponse.List.get(i).Longitude;
	    	}
	    }
	    if(found)
	    	ExtentMap();
	    
	    ScreenUtility.Log("found", found + "");
	    
	    return found;
	}
	
	Runnable LoadData = new Runnable() {
		
		@Override
		public void run() {
			
			// A timer-driven sync cancels the timer first, so it runs once per StartTimer call.
			CancelTimer();
			SyncData();			
		}
	};
		
	public void StartTimer(){
		CancelTimer();
		// Posts the delayed sync. Setting Init here also lets the next location fix sync sooner
		// than the ten-second delay.
		TheHandler.postDelayed(LoadData, LocationDuration);
		Init = true;
	}

	public void CancelTimer(){			
		TheHandler.removeCallbacks(LoadData);
		Init = false;
	}
	
	long startClickTime1;
	/**
	 * Drags the floating button with the same offset technique as onMyTouch, using separate fields
	 * so the two gestures do not share state.
	 */
	public boolean onFloatingButtonTouch(View v, MotionEvent event) {
		
		switch (event.getAction()) {
	 	case MotionEvent.ACTION_DOWN:
			 		startClickTime1 = Calendar.getInstance().getTimeInMillis();

			 		x11 = event.getRawX();	
			 		y11 = event.getRawY();
			 			 		
			 		dX1 = v.getX() - event.getRawX();
			 		dY1 = v.getY() - event.getRawY();
			 		lastAction1 = MotionEvent.ACTION_DOWN;
			 		break;

			 	case MotionEvent.ACTION_MOVE:			
			 		x21 = event.getX();	
			 		y21 = event.getY();
			 		
			 		dx1 = x21 - x11;
			 		dy1 = y21 - y11;
			 		
			 		v.setY(event.getRawY() + dY1);	            
			 		v.setX(event.getRawX() + dX1);
			 		
			 		lastAction1 = MotionEvent.ACTION_MOVE;
			 		
			 		break;
			 	case MotionEvent.ACTION_UP:
			 		
			 		long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime1;
		 			x21 = event.getRawX();	
		 			y21 = event.getRawY();
			 		dx1 = x21 - x11;
			 		dy1 = y21 - y11;
			 		
			 		// a short tap without dragging counts as a click on the floating button
			 		if(clickDuration < MAX_CLICK_DURATION1 && Math.abs(dx1) < MAX_CLICK_DISTANCE1 && Math.abs(dy1) < MAX_CLICK_DISTANCE1)
			 		{
			 			ScreenUtility.onFloatButtonClick(this);
			 		}
			 		x21 = event.getX();	
		 			y21 = event.getY();
		 			
			 		dx1 = x21 - x11;
			 		dy1 = y21 - y11;
			 		
			 		v.setY(event.getRawY() + dY1);	            
			 		v.setX(event.getRawX() + dX1);
			 		
			 		lastAction1 = MotionEvent.ACTION_MOVE;
			 		
			 		break;
			 }			 	
		 	
		// Returning true consumes every event, so the tap is detected here through the duration
		// and distance test.
		return true;
	 }	

	
}
