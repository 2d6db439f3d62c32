/*
 * Calls SOAP web methods and checks network connectivity. ExecuteService adds each name-value pair
 * as a property of a SOAP 1.1 request and posts it to the given URL. It then reads the JSON
 * "Response" field of the result and decodes it into the returned string; MakeServiceCall wraps
 * that call. Every failure is logged and results in a null return.
 */
package com.alvivex.client.communication;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alvivex.client.Utility.ScreenUtility;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceHandler {
	/**
	 * Used both as the request namespace and as the prefix of the SOAP action, which is this value
	 * followed by the method name.
	 */
	private static final String nameSpace = "http://tempuri.org/";
	

	public static String MakeServiceCall(String method_name, List<BasicNameValuePair> nameValue, String url) {
		String response = null;

		try {
			response = ExecuteService(method_name, nameValue, url);

		} catch (Exception e) {
			e.printStackTrace();
			ScreenUtility.Log("Error", e.getMessage());
		}

		return response;
	}
	
	public static String ExecuteService(String sMETHOD_NAME, List<BasicNameValuePair> pairs, String sURL)
	{
		String sResponse = null;

		try {
			// create request
			SoapObject request = new SoapObject(nameSpace, sMETHOD_NAME);

			for (int i = 0; i < pairs.size(); i++) {
				request.addProperty(pairs.get(i).getName(), pairs.get(i)
						.getValue());
			}

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			// Makes ksoap2 format the envelope in the style that .NET services expect.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			// The second argument is the transport timeout in milliseconds, here 30 seconds.
			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					sURL, 30000);

			androidHttpTransport
					.call(nameSpace + sMETHOD_NAME, envelope);
			Object result = envelope.getResponse();

			// A null service result leaves sResponse null, the same value a failure gives, so
			// callers cannot tell the two apart.
			if (result != null) {
				// The service wraps a Base64-encoded payload in a JSON "Response" field
				JSONObject jsonObj = new JSONObject(result.toString());
				String encodedValue = jsonObj.getString("Response");
				byte[] encodedBytes = encodedValue.getBytes();
				// new String(byte[]) decodes the bytes with the platform default charset.
				sResponse = new String(Base64.decode(encodedBytes));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			ScreenUtility.Log("Error", "UnsupportedEncodingException");
		} catch (IOException e) {
			e.printStackTrace();
			ScreenUtility.Log("Error", "IOException");
		} catch (Exception e) {
			e.printStackTrace();
			ScreenUtility.Log("Error", e.getMessage());
		}

		return sResponse;
	}
	
	public static boolean IsNetworkAvailable(Activity activity) {

	    ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(
	                                                                    Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // Returns false when the device has no active network; otherwise returns whether that
	    // network is connected.
	    return activeNetworkInfo != null ? activeNetworkInfo.isConnected() : false;
	}

}
