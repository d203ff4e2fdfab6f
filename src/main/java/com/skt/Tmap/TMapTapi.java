/*
 * Launches an installed navigation app from the host app by sending explicit intents to that app's
 * IntroActivity, with a command string in the "url" extra. The constructor checks the installed
 * packages and the carrier once and picks mPackageName, which every invoke method needs to be
 * non-null. Each invoke method first passes its own tag to TMapData.invokeStatistics, then
 * requires MapUtils.isVerifyApiKey, then rescans the packages. It then reads the target's major
 * version and sends either a legacy comma-separated command (major 3) or a URL-scheme command
 * (major 4 and up). setSKPMapAuthentication reports the API key check to the listener, which the
 * constructor takes from the context when the context implements the interface.
 */
package com.skt.Tmap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @class TMapTapi
 *
 * Tmap 앱 연동 기능 제공
 */
public class TMapTapi {

	/**
	 * 인증 결과 이벤트를 받기 위한 리스너
	 */
	public OnAuthenticationListenerCallback onAuthenticationListener;
	
	/**
	 * Tmap 내정보 호출 시 집 코드값
	 */
	private static final int GO_HOME  = 1;
	/**
	 * Tmap 내정보 호출 시 회사 코드값
	 */
	private static final int GO_COMPANY = 2;
	
	/**
	 * Holds the result of the constructor's package scan. After the constructor it is true exactly
	 * when mPackageName is non-null, and it is never refreshed, unlike
	 * checkTmapApplicationInstalled.
	 */
	private boolean isInstalledTmap = false;

	/**
	 * Used for package queries, the telephony service and startActivity. It may be a non-Activity
	 * context, so every launch intent sets FLAG_ACTIVITY_NEW_TASK.
	 */
	private Context Tcontext;

	/**
	 * The package every launch intent targets. It stays null when neither known package was found,
	 * and then each invoke method returns false.
	 */
	private String mPackageName = null;

	/**
	 * Holds the vendor code from getMnoInfoString; it keeps the empty default when that call
	 * throws.
	 */
	private String MnoInfo = "";

	/*
	 * 인증 결과 콜백 리스너 등록 함수
	 */
	public void setOnAuthenticationListener( OnAuthenticationListenerCallback listener ) {
		// Replaces any listener the constructor took from the context; passing null drops later
		// authentication results.
		onAuthenticationListener = listener;
	}

	/**
	 * 인증 결과 콜백 리스너
	 */
	public interface OnAuthenticationListenerCallback {
		
		/**
		 * Called by the key-check callback only when the result message equals "OK" exactly; any
		 * other message goes to SKPMapApikeyFailed unchanged.
		 */
		public void SKPMapApikeySucceed();
		//Failure
		public void SKPMapApikeyFailed(String errorMsg);
	}		

	/*
	 * @brief Tmap lib 초기화
	 * @param Context activity 컨텍스트 
	 */
	public TMapTapi( Context context ){
		Tcontext = context;

		// Hands the context to MapUtils before the listener cast and the package scan.
		MapUtils.setInitMap(Tcontext);

		try {
			// If the context does not implement the callback interface, this cast throws
			// ClassCastException. The exception is swallowed, so the listener stays null until
			// setOnAuthenticationListener is called.
			onAuthenticationListener = (OnAuthenticationListenerCallback) context;
		} catch (Exception e) {
		}

		// Records the first of the two known packages; a hit on the second package goes straight
		// into isInstalledTmap.
		boolean isInstalledKouToo = false;

    	//기기에 설치된 어플리케이션 정보 추출
    	List<ApplicationInfo> list = Tcontext.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		
    	// 설치된 어플리케이션 중 Tmap 패키지가 깔려있는지 여부 판별
    	for ( ApplicationInfo App : list )
    	{
    		// Package names are compared exactly, so only these two names are recognised.
    		if(App.packageName.equals("com.skt.skaf.l001mtm091"))
    		{
    			isInstalledKouToo =true;
    		}else if(App.packageName.equals("com.skt.tmap.ku"))
    		{
    			isInstalledTmap = true;
    		}
    	}
    	
		// If getMnoInfoString throws, MnoInfo stays the empty string, and the non-matching carrier
		// branch below is taken.
		try {
			MnoInfo = getMnoInfoString();
		} catch (Exception e) {
		}
		
    	// On the matching carrier, either package counts and the first one is preferred. On any
    	// other carrier, or when MnoInfo is empty, only the second package counts. Example: with
    	// both installed, the matching carrier picks the first package and any other carrier picks
    	// the second.
    	if(MnoInfo.equals("SKT")){
    		
    		if( isInstalledKouToo || isInstalledTmap == true)
    		{
    			isInstalledTmap = true;
    		}
    		
    		if(isInstalledKouToo){
    			mPackageName = "com.skt.skaf.l001mtm091";
    		}else if(isInstalledTmap){
    			mPackageName = "com.skt.tmap.ku";
    		}
		}else{
			if(isInstalledTmap == true)
    		{
    			isInstalledTmap = true;
    		}
    		
    		if(isInstalledTmap){
    			mPackageName = "com.skt.tmap.ku";
    		}
		}
	}
	
	/**
	 * @brief 인증을 위해서 인증문자열 지정 
	 * @return void<br>
	 */
	public void setSKPMapAuthentication( String strStoreInfo ) {	
		// Once MapUtils reports the key as verified, the check is skipped entirely and no listener
		// method is called.
		if( MapUtils.isVerifyApiKey == false )
		{
			// Stores the key in MapUtils' static state before the check starts.
			MapUtils.mApiKey = strStoreInfo; 		
			TMapData.checkApiKey("anCertifi" , new TMapData.CheckKeyResultListenerCallback() {				
				public void onCheckKeyResult(String msg) {
					if( msg.equals("OK") ){
						// The null checks stop a missing listener from throwing inside the
						// callback; in that case the result is simply dropped.
						if( onAuthenticationListener != null )
							onAuthenticationListener.SKPMapApikeySucceed();
					}else{
						if( onAuthenticationListener != null )
							onAuthenticationListener.SKPMapApikeyFailed( msg );
					}
				}
			});
		}	
	}
	
	/**
	 * @brief 어플리케이션이 설치여부 조회<br>
	 */
	public boolean isTmapApplicationInstalled()
	{
		
		// Answers from the constructor's cached scan, and only while the key is verified. An app
		// installed or removed after construction is not reflected here.
		if(MapUtils.isVerifyApiKey == false || mPackageName == null)
			return false;

		 
		return isInstalledTmap;
	}
	
	/**
	 * Rescans the installed packages on every call, so a launch notices an app that was removed
	 * after construction.
	 */
	private boolean checkTmapApplicationInstalled() {
		if( mPackageName == null )
			return false;
		
    	// Becomes true when any listed package name equals mPackageName; repeated matches change
    	// nothing.
    	boolean tmapInstallState = false;
    	//기기에 설치된 어플리케이션 정보 추출
    	List<ApplicationInfo> list = Tcontext.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
    	//설치된 어플리케이션 중 티맵이 깔려있는지 비교
    	for ( ApplicationInfo App : list )
    		//티맵이 설치되어 있다면(true/false)
    		if(App.packageName.equals(mPackageName))
    			tmapInstallState =true;
    	//티맵이 설치된경우 
    	if ( tmapInstallState)
    	{
    		return true;
    	}
    	return false;
	}
	/**
	 * @brief Tmap 다운로드 URL 목록 조회<br>
	 */
	public ArrayList<String> getTMapDownUrl(){
		
		ArrayList<String> TmapUrl = null;
		// Returns null rather than an empty list while the key is unverified, so callers must
		// check for null.
		if(MapUtils.isVerifyApiKey == false)
			return TmapUrl;
		
		//가입된 가입이 SKT이면 
		if(MnoInfo.equals("SKT")){
			// The carrier decides the first entry; both branches return two URLs with the same
			// second entry.
			TmapUrl = new ArrayList<String>();
			TmapUrl.add("http://onesto.re/0000163382 ");
			TmapUrl.add("http://onesto.re/0000703533 ");
		}
		//비SKT 가입자 경우
		else{
			TmapUrl = new ArrayList<String>();
			TmapUrl.add( "https://play.google.com/store/apps/details?id=com.skt.tmap.ku");
			TmapUrl.add("http://onesto.re/0000703533 ");
		}		
		
		
		
		
		return TmapUrl;
	}
	
	/*
	 * @brief Tmap을 실행
	 * @return boolean true : 정상호출 , false : 에러
	 */
	public boolean invokeTmap(){

		// Every invoke method gives up here when the statistics call returns false, before the key
		// and package checks run.
		if( TMapData.invokeStatistics("Z0", true) == false )
			return false;
		// Both a verified key and a package chosen by the constructor are required; if either is
		// missing, nothing is launched.
		if(MapUtils.isVerifyApiKey == false || mPackageName == null)
			return false;
		
    	if(checkTmapApplicationInstalled()==true ){			
			try
			{
				Intent intent = new Intent(Intent.ACTION_MAIN);
				// Builds an explicit component from the chosen package plus ".IntroActivity".
				// Unlike the other invoke methods, this plain launch sets no "url" extra.
				intent.setClassName( mPackageName, mPackageName+".IntroActivity");
				// Needed because Tcontext may not be an Activity; starting an activity from a
				// non-Activity context without this flag throws.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
				// Any failure here is caught and the method returns false. That includes
				// ActivityNotFoundException when the component does not exist.
				Tcontext.startActivity(intent);
				return true;
			}catch( Exception e )
			{
				//Do nothing
			}
		}
		// Reached when the rescan does not find the package or when the launch throws.
		return false;
	}

	/*
	 * @brief Tmap POI Search 창 호출
	 * @param keyWord 검색창에 동시에 표출될 검색키워드
	 * @return boolean true : 정상호출 , false : 에러
	 */
	public boolean invokeSearchPortal( String keyWord ){

		if( TMapData.invokeStatistics("C0", true) == false )
			return false;
		if(MapUtils.isVerifyApiKey == false || mPackageName == null)
			return false;
		
		if(checkTmapApplicationInstalled()==true){ 
			try
			{
				// The NameNotFoundException catch below covers the package disappearing between
				// the rescan and this lookup.
				String tmapVersion = Tcontext.getPackageManager().getPackageInfo(mPackageName, 0).versionName;
				// Only the major version decides the command format. For example, "4.2.1" splits
				// into "4", "2" and "1", and 4 selects the URL path. If the first part is not a
				// number, parseInt throws NumberFormatException, which is not caught here and
				// reaches the caller.
				String[] versions = tmapVersion.split("\\.");
				// Major 3 uses the legacy comma-separated command. Majors below 3 match neither
				// branch and end in false.
				if (Integer.parseInt(versions[0]) == 3) {
					return invokeSearchPortal30(keyWord);
				} else if (Integer.parseInt( versions[0]) >= 4) { 
					
					try
					{
						final String strUrl = "tmap://search?name=" + keyWord;
						Intent it = new Intent(Intent.ACTION_MAIN);
						it.setClassName(mPackageName, mPackageName+".IntroActivity");
						// The command travels in the "url" extra; the legacy helpers use the same
						// extra name with a different format.
						it.putExtra("url", strUrl);
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						Tcontext.startActivity(it);	
						return true;
					}catch( Exception e )
					{
						//Do nothing
					}
				} 
			} catch (PackageManager.NameNotFoundException e) { 
			}
			
		}
		return false;
	}
	/**
	 * @brief Tmap 안전운전 화면 호출기능을 제공한다.
	 * @return boolean true : 정상호출 , false : 에러
	 */
	public boolean invokeSafeDrive(){

		if( TMapData.invokeStatistics("E0", true) == false )
			return false;
		
		if(MapUtils.isVerifyApiKey == false || mPackageName == null)
			return false;
		
		if(checkTmapApplicationInstalled()==true ){			
			try {
				String tmapVersion = Tcontext.getPackageManager().getPackageInfo(mPackageName, 0).versionName;
				String[] versions = tmapVersion.split("\\.");
				if (Integer.parseInt(versions[0]) == 3) {
					return invokeSafeDrive30();
				} else if (Integer.parseInt( versions[0]) >= 4) { 
					 
					try
					{  
						Intent it = new Intent(Intent.ACTION_MAIN);
						it.setClassName(mPackageName, mPackageName+".IntroActivity");
						it.putExtra("url", "tmap://ando");
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
						Tcontext.startActivity(it);	
						return true;
					}catch( Exception e )
					{
						//Do nothing
					}
				} 
			} catch (PackageManager.NameNotFoundException e) {	
			}
			
		}	
		return false;
	}
	
	/**
	 * @brief 인자값으로 설정된 위치로 티맵 지도를 보여주는 기능을 제공한다.
	 * @param String name 이동할 목적지명, float xPos 목적지 X좌표, float yPos 목적지 Y좌표
	 * @return boolean true : 정상호출 , false : 에러
	 */
	public boolean invokeSetLocation( String name, float xPos, float yPos )
	{
		
		if( TMapData.invokeStatistics("B0", true) == false )
			return false;
		
		if(MapUtils.isVerifyApiKey == false || mPackageName == null)
			return false;
		
		if(checkTmapApplicationInstalled()==true ){			
			try {
				String tmapVersion = Tcontext.getPackageManager().getPackageInfo(mPackageName, 0).versionName;
				String[] versions = tmapVersion.split("\\.");
				if (Integer.parseInt(versions[0]) == 3) {
					return invokeSetLocation30(name, xPos, yPos);
				} else if (Integer.parseInt( versions[0]) >= 4) { 
										
					try
					{
						final String strUrl = "tmap://viewmap?x=" + Float.toString(xPos) + "&y=" + Float.toString(yPos) + "&name=" + name;
						Intent it = new Intent(Intent.ACTION_MAIN);
						it.setClassName(mPackageName, mPackageName+".IntroActivity");
						it.putExtra("url", strUrl);
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
						Tcontext.startActivity(it);
						return true;
					}catch( Exception e )
					{
						//Do nothing
					}
				} 
			} catch (PackageManager.NameNotFoundException e) {	
			}
			
		}	
		return false;
	}
	

	/**
	 * @brief 인자값으로 설정된 위치로 티맵 길 찾기 기능을 제공한다.
	 * @param String name 이동할 목적지명, float xPos 목적지 X좌표, float yPos 목적지 Y좌표
	 * @return boolean true : 정상호출 , false : 에러
	 */
	public boolean invokeRoute(String name, float xPos, float yPos)
	{
		
		if( TMapData.invokeStatistics("A0", true) == false )
			return false;
		if(MapUtils.isVerifyApiKey == false || mPackageName == null)
			return false;
		
		if(checkTmapApplicationInstalled()==true ){			
			try {
				String tmapVersion = Tcontext.getPackageManager().getPackageInfo(mPackageName, 0).versionName;
				String[] versions = tmapVersion.split("\\.");
				if (Integer.parseInt(versions[0]) == 3) {
					return invokeRoute30(name, xPos, yPos);
				} else if (Integer.parseInt( versions[0]) >= 4) { 
										
					try
					{
						final String strUrl = "tmap://route?goalx=" + Float.toString(xPos) + "&goaly=" + Float.toString(yPos) + "&goalname=" + name;
						Intent it = new Intent(Intent.ACTION_MAIN);
						it.setClassName(mPackageName, mPackageName+".IntroActivity");
						it.putExtra("url", strUrl);
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
						Tcontext.startActivity(it);	
						return true;
					}catch( Exception e )
					{
						//Do nothing
					}
				} 
			} catch (PackageManager.NameNotFoundException e) {	
			}
		}	
		return false;
	}
	
	/**
	 * @brief Tmap 내정보의 집까지을 호출 기능을 제공한다.
	 * @return boolean true : 정상호출 , false : 에러
	 */
	public boolean invokeGoHome()
	{
		// Passes its own statistics tag and place code 1; invokeGoCompany differs only in its tag
		// and code 2.
		return invokeGo("D0", GO_HOME);
	}
		
	/**
	 * @brief Tmap 내정보의 회사까지을 호출 기능을 제공한다.
	 * @return boolean true : 정상호출 , false : 에러
	 */
	public boolean invokeGoCompany()
	{
		return invokeGo("D1", GO_COMPANY);
	}
	
	/**
	 * Shared body for the two saved-place launches: code is the statistics tag, and Gocode is the
	 * place value written into the URL.
	 */
	private boolean invokeGo(String code, int Gocode) {
		if( TMapData.invokeStatistics(code, true) == false )
			return false;
		
		if(MapUtils.isVerifyApiKey == false || mPackageName == null)
			return false;
		
		if( checkTmapApplicationInstalled() == true ){			
			try {
				String tmapVersion = Tcontext.getPackageManager().getPackageInfo(mPackageName, 0).versionName;
				String[] versions = tmapVersion.split("\\.");
				// There is no legacy command for this launch, so major version 3 returns false
				// even though the app is present.
				if (Integer.parseInt(versions[0]) == 3) {
					return false;
				} else if (Integer.parseInt( versions[0]) >= 4) { 
										
					try
					{ 
						final String strUrl = "tmap://goto?code=" + Gocode;
						Intent it = new Intent(Intent.ACTION_MAIN);
						it.setClassName(mPackageName, mPackageName+".IntroActivity");
						it.putExtra("url", strUrl);
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
						Tcontext.startActivity(it);	
						return true;
					}catch( Exception e )
					{
						//Do nothing
					}
				} 
			} catch (PackageManager.NameNotFoundException e) {	
			}
			
		}	
		return false;
	}
	
	/*
	 * @brief 출발지, 목적지, 경유지1, 경유지 2지점 길찾기 요청
	 * @param params : Map<String, String> 파라메터 
	 * @return boolean true : 정상호출 , false : 에러
	 */
	public boolean invokeRoute( HashMap<String, String> params )
	{
		
		// Builds a route request from a map of string values, for major version 4 and up only;
		// major 3 falls through to false.
		if( TMapData.invokeStatistics("A1", true) == false )
			return false;
		
		if(MapUtils.isVerifyApiKey == false || mPackageName == null)
			return false;
		
		if(checkTmapApplicationInstalled()==true ){
			try {
				String tmapVersion = Tcontext.getPackageManager().getPackageInfo(mPackageName, 0).versionName;
				String[] versions = tmapVersion.split("\\.");
				if (Integer.parseInt(versions[0]) == 3) {
					// Tmap 3.x 버전은 지원하지 않음
				} else if (Integer.parseInt( versions[0]) >= 4) { 
					//Tmap 4.0 이상 전달
					try
					{
						String goName = null, goX = null, goY = null, startName = null, startX = null, startY = null;
						String via1Name = null, via1X = null, via1Y = null, via2Name = null, via2X = null, via2Y = null; 
						// Keys are matched with contains, not equals, and the first matching test
						// in the chain wins, so a key holding "rGoName" never reaches the later
						// tests. If two keys match the same test, the one the HashMap iterates
						// last wins, and that order is not defined. Keys that match no test are
						// ignored.
						Iterator<Map.Entry<String, String>> mapIter = params.entrySet().iterator();
						while (mapIter.hasNext()) { 
							Map.Entry<String, String> entry = mapIter.next();
							if( entry.getKey().contains( "rGoName" ) ){
								goName = entry.getValue();
							}else if( entry.getKey().contains( "rGoX" ) ){
								goX = entry.getValue();
							}else if( entry.getKey().contains( "rGoY" ) ){
								goY = entry.getValue();
							}else if( entry.getKey().contains( "rStName" ) ){
								startName = entry.getValue();
							}else if( entry.getKey().contains( "rStX" ) ){
								startX = entry.getValue();
							}else if( entry.getKey().contains( "rStY" ) ){
								startY = entry.getValue();
							}else if( entry.getKey().contains( "rV1Name" ) ){
								via1Name = entry.getValue();
							}else if( entry.getKey().contains( "rV1X" ) ){
								via1X = entry.getValue();
							}else if( entry.getKey().contains( "rV1Y" ) ){
								via1Y = entry.getValue();
							}else if( entry.getKey().contains( "rV2Name" ) ){
								via2Name =  entry.getValue();
							}else if( entry.getKey().contains( "rV2X" ) ){
								via2X = entry.getValue();
							}else if( entry.getKey().contains( "rV2Y" ) ){
								via2Y = entry.getValue();
							}
						}	
						
						String strUrl = null;
						// The goal name and both goal coordinates are required; if any of them is
						// missing, the method returns false without launching. The start and via
						// values are appended only when present.
						if( goName == null || goX == null || goY == null  ){
							//목적지 파라메터 값이 없는경우 
							return false;
						}
						strUrl = "tmap://route?goalx=" + goX + "&goaly=" + goY + "&goalname=" + goName;
						if( startX != null ){
							strUrl = strUrl + "&startx=" + startX;
						}	
						if( startY != null ){
							strUrl = strUrl + "&starty= " + startY;
						}	
						if( startName != null ){
							strUrl = strUrl + "&startname=" + startName;
						}
						if( via1X != null ){
							strUrl = strUrl + "&via1x=" + via1X;
						}	
						if( via1Y != null ){
							strUrl = strUrl + "&via1y= " + via1Y;
						}
						if( via1Name != null ){
							strUrl = strUrl + "&via1name=" + via1Name;
						}
						if( via2X != null ){
							strUrl = strUrl + "&via2x=" + via2X;
						}
						if( via2Y != null ){
							strUrl = strUrl + "&via2y= " + via2Y;
						}
						if( via2Name != null ){
							strUrl = strUrl + "&via2name=" + via2Name;
						} 
						
						Intent it = new Intent(Intent.ACTION_MAIN);
						it.setClassName(mPackageName, mPackageName+".IntroActivity");
						it.putExtra("url", strUrl);
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
						Tcontext.startActivity(it);	
						return true;	
						
					}catch ( RuntimeException e )
					{
						// Unlike the other invoke methods, this one rethrows runtime exceptions,
						// such as those from a null params map or ActivityNotFoundException from
						// startActivity. Only checked exceptions are swallowed.
						throw(e);
					} catch ( Exception e ) {
						//do nothing;	
					}				
				} 
			} catch (PackageManager.NameNotFoundException e) {	
			}
		}	
		return false;
	}
	
	/**
	 * Builds the legacy command for major version 3: a fixed tag, then each coordinate prefixed
	 * with "+", then the name. For example, 127.5f, 37.5f and "A" give "A2,+127.5,+37.5,A".
	 */
	private boolean invokeSetLocation30(String name, float xPos, float yPos) {
		boolean e1 = false;
		try {
			final String strParam = "A2," + "+" + Float.toString(xPos) + ",+"+ Float.toString(yPos) + "," + name;
			final Intent i = new Intent(Intent.ACTION_MAIN);
			i.setClassName( mPackageName, mPackageName+".IntroActivity");
			i.putExtra("url", strParam);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Tcontext.startActivity(i);
			// Set only after startActivity returns, so any exception leaves the result false; the
			// other legacy helpers follow the same pattern.
			e1 = true;
		} catch (Exception e) {
			//Do nothing
		}
		return e1;
	}
	
	/**
	 * Legacy command made of a fixed tag with no parameters.
	 */
	private boolean invokeSafeDrive30() {
		boolean e1 = false;
		try {
			final Intent i = new Intent(Intent.ACTION_MAIN);
			i.setClassName(mPackageName, mPackageName+".IntroActivity");
			i.putExtra("url", "A3");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Tcontext.startActivity(i);
			e1 = true;
		} catch (Exception e) {
			//Do nothing
		}
		return e1;
	}
	
	private boolean invokeSearchPortal30(String keyWord) {
		boolean e1 = false;
		try {
			// For example, keyword "cafe" gives "A4,cafe".
			final String strParam = "A4,"+ keyWord;
			final Intent i = new Intent(Intent.ACTION_MAIN);
			i.setClassName(mPackageName, mPackageName+".IntroActivity");
			i.putExtra("url", strParam);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Tcontext.startActivity(i);
			e1 = true;
		} catch (Exception e) {
			//Do nothing
		}
		return e1;
	}
	
	private boolean invokeRoute30(String name, float xPos, float yPos) {
		boolean e1 = false;
		try {
			// Same layout as invokeSetLocation30 under a different tag; for example,
			// "A1,+127.5,+37.5,A".
			final String strParam = "A1," + "+" + Float.toString(xPos) + ",+"+ Float.toString(yPos) + "," + name;
			final Intent i = new Intent(Intent.ACTION_MAIN);
			i.setClassName(mPackageName, mPackageName+".IntroActivity");
			i.putExtra("url", strParam);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Tcontext.startActivity(i);
			e1 = true;
		} catch (Exception e) {
			//Do Nothing
		}
		return e1;
	}
	
	/**
	 * Maps the current network operator to a short vendor code. It tries the operator name first
	 * and the numeric operator ID second, and returns "Other" when neither matches, so the
	 * returned string is never null.
	 */
	public String getMnoInfoString() {
		
		String resultVal = null;
		
		TelephonyManager tpManager = (TelephonyManager)Tcontext.getSystemService(Context.TELEPHONY_SERVICE);
		String teleCompName = tpManager.getNetworkOperatorName();
		String teleCompId = tpManager.getNetworkOperator();
		String vendorId = "";
		
		// Upper-casing makes the name tests case-insensitive. The three-letter test runs before
		// the two-letter one because any name holding the three letters also contains the two, so
		// swapping them would give that name the second code.
		teleCompName = teleCompName.toUpperCase();
		//사용자 네트워크(NOW망)상태 확인
		if(teleCompName.contains("SKT")){ 
		    vendorId = "SKT";
		}else if(teleCompName.contains("KT") || teleCompName.contains("OLLEH")){ 
		    vendorId = "KTF";
		}else if(teleCompName.contains("LG")){
		    vendorId = "LGT";
		}else  if("45005".equals(teleCompId)){
		    vendorId = "SKT";
		}else if("45008".equals(teleCompId)){
		    vendorId = "KTF";
		}else if("45006".equals(teleCompId)){
		    vendorId = "LGT";
		}else{
		    vendorId = "Other";
		}
		
		resultVal = vendorId;
		
		return resultVal;        
	}	
}
