/*
 * A single-screen Android activity that reads the asset file storico.txt and keeps the lines dated
 * no earlier than three months and one day before now. It walks the kept lines in groups of ten,
 * derives one result string from two values in each group, and shows the results as equal-height
 * rows in a scroll view. onCreate installs a layout and polls with WaitForLayout until that layout
 * has a width. afterFirstLayout then builds activityBA, runs the process and activity globals, and
 * raises activity_create and activity_resume through processBA. Static fields shared by all
 * instances (mostCurrent, processBA, isFirst, previousOne, _backpresscount) carry state across
 * instances and runnables.
 */
package com.teldarex.o;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set. WaitForLayout, ResumeMessage and the generated subs reach the views
	 * through it, so a null value makes them return early.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout finds a measured layout,
	 * which stops the runnable from posting itself again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout in the process has raised activity_create, which
	 * receives it as its firsttime argument.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run _process_globals once per process, even when several
     * activity instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate with the application context, so it outlives every activity
	 * instance and is reused by later ones.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * when it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Null means the existence of activity_keypress has not been checked yet; the answer is cached
     * on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Four XOR key layers for xorDecode: slots 0 to 2 are filled on the first call and kept, slot
     * 3 is rewritten on every call.
     */
    private static byte[][] xorKeys;

    /**
     * Creates processBA on the first creation in the process, or finishes a stale earlier instance
     * otherwise. It then installs an empty layout and starts the wait for its first measurement;
     * activity_create is only raised once that layout has a size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.teldarex.o", "com.teldarex.o.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Reported as paused until afterFirstLayout raises the resume event, so work running
        // before that sees no active activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView; putting it after would throw.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Dropped so that nothing reaches the previous instance's activity BA before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the wait below runs for this new layout, even if an earlier instance
		// already finished its own wait.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait runnable is posted after 5 ms only when this call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
    /**
     * Re-posts itself every 5 ms while the current layout still has width 0, then freezes the
     * measured size and hands over to afterFirstLayout exactly once per onCreate.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                    return;
            if (mostCurrent == null)
                    return;
            
            if (mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5);
                    return;
            }
            // Copies the measured size into the layout parameters, so views added later are placed
            // against these fixed pixel sizes.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Runs once the layout is measured: creates the activity BA and publishes it weakly, resets
     * view ids, runs globals, raises activity_create with isFirst, and then raises
     * activity_resume. Returns at once if another instance has become current in the meantime.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
		activityBA = new BA(this, layout, processBA, "com.teldarex.o", "com.teldarex.o.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.teldarex.o.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first: they create _exittimer, which activity_create initializes
        // and _globals does not recreate.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raised before isFirst is cleared, so the event sees true only on the first creation in
        // the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after the event: if another instance became current while activity_create
		// ran, this one skips the resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * The list is created on first use; items are kept in call order and duplicates are not
	 * filtered.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If an activity_actionbarhomeclick sub exists, the action bar home button is enabled through
	 * reflection. A hook returning true takes over the menu. With no items, false is returned so
	 * Android shows no menu. Otherwise every item is added with its icon, an optional
	 * show-as-action flag on API 11 and later, and a listener that raises its lower-cased event
	 * name with a _click suffix.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                            getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	return true;
	}
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; any other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
        return super.onOptionsItemSelected(item);  
}
/**
 * The hook can inspect the menu but cannot stop it from being shown, because true is returned in
 * every case.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a matching sub exists, so a missing handler costs
     * nothing.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the menu item's title as the sender and always reports the
	 * click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * A hook returning true consumes the key first. Otherwise, when activity_keypress exists, Back
	 * on API 18 and later is posted to run later and consumed at once. Other keys run the sub
	 * synchronously and fall through to the default handling only when it returns false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// Because true is already returned, the sub's result for a delayed Back can no
				// longer change what Android does with the key.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result counts as consumed. A
	 * false result for Back finishes the activity and also counts as consumed, and a false result
	 * for any other key lets the default handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	/**
	 * Works like onKeyDown but without the delayed Back path; a null or true result from
	 * activity_keyup consumes the key.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent, so later getIntent calls return it instead of the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    /**
     * Does nothing before afterFirstLayout has created _activity, or for an instance that is no
     * longer current. Otherwise it dismisses any message box and raises activity_pause with
     * whether the activity is finishing. It then marks processBA paused unless dontPause is set,
     * and remembers this instance when it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here makes ResumeMessage and the generated subs see no current
        // activity until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause without finishing is remembered, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne, so a later onCreate does not try to finish this destroyed instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On the first resume activityBA is still null, and afterFirstLayout raises the resume event
     * itself; later resumes post a ResumeMessage so the event runs after the current message.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * mostCurrent when the message runs; a pause or a newer instance in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // Checked again after unpausing, because mostCurrent is static and can change between
		    // the two reads.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first and then to the hook, which receives only the request
	 * and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event with no arguments, which runs _globals and resets the per-activity
	 * fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, pairing its name with whether its
     * grant result equals PERMISSION_GRANTED. grantResults must be at least as long as
     * permissions, or the index throws.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The three colours and _backpresscount are reset by _globals on every activity creation.
 */
public static int _accentcolor = 0;
public static int _textcolor = 0;
public static int _rowlinecolor = 0;
/**
 * Created once per process by _process_globals and initialized in activity_create with event
 * prefix tempo and a 3000 ms interval, so its ticks reach _tempo_tick.
 */
public static anywheresoftware.b4a.objects.Timer _exittimer = null;
/**
 * Counts Back presses in the current three-second window; _activity_keypress finishes at 2 and
 * _tempo_tick resets it to 0.
 */
public static int _backpresscount = 0;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
/**
 * Filled in activity_create with one display string per group that produced a result; its size
 * sets the number of rows.
 */
public anywheresoftware.b4a.objects.collections.List _resultlist = null;

/**
 * True exactly when mostCurrent is non-null, which onPause clears unless dontPause is set.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * parent is passed as null, but parent.mostCurrent still works because mostCurrent is static and
 * Java resolves it through the declared type without dereferencing.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine for activity_create. Each value of state is one step, and the fields hold every
 * variable so values survive the return made at Sleep. State 0 shows a wait label. States 1 to 17
 * filter the asset lines, 18 to 38 turn each group of ten kept lines into a result, 39 to 46
 * measure the rows, and 47 to 51 rebuild them with one text size.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.teldarex.o.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.teldarex.o.main parent;
boolean _firsttime;
int _wlbl = 0;
int _hlbl = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblattesa = null;
anywheresoftware.b4a.objects.collections.List _lsttmpfile = null;
anywheresoftware.b4a.objects.collections.List _lstestrfile = null;
String _tmp = "";
int _i = 0;
int _j = 0;
String _separator = "";
String _df = "";
long _databack = 0L;
String _anow = "";
String _mnow = "";
String _gnow = "";
String _aback = "";
String _mback = "";
String _gback = "";
String[] _vd = null;
String _dataestr = "";
String[] _vba = null;
String[] _vca = null;
String[] _vfi = null;
String[] _vge = null;
String[] _vmi = null;
String[] _vna = null;
String[] _vpa = null;
String[] _vrm = null;
String[] _vto = null;
String[] _vve = null;
int[] _eba = null;
int[] _eca = null;
int[] _efi = null;
int[] _ege = null;
int[] _emi = null;
int[] _ena = null;
int[] _epa = null;
int[] _erm = null;
int[] _eto = null;
int[] _eve = null;
String[] _nomeruota = null;
int[] _vtmp1 = null;
int[] _vtmp2 = null;
int[] _vs1 = null;
int[] _vs2 = null;
int[] _vs3 = null;
anywheresoftware.b4a.objects.collections.List _lstestr = null;
String _gout = "";
int _sum = 0;
int _opposite = 0;
int _diff = 0;
int _hpan = 0;
int _sline = 0;
int _htotscroll = 0;
int _mintextsize = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
anywheresoftware.b4a.objects.PanelWrapper _pannello = null;
anywheresoftware.b4a.objects.LabelWrapper _lblriga = null;
/**
 * Loop step and limit pairs, kept as fields like the other variables so that each loop's bounds
 * persist across the state jumps.
 */
int step49;
int limit49;
int step109;
int limit109;
int step122;
int limit122;
int step202;
int limit202;
int step224;
int limit224;

/**
 * Loops over the switch until a case returns: at -1 (finished), after Sleep (to be resumed later
 * at state 52), or after Finish when the asset is missing.
 */
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The exit timer ticks every 3000 ms once enabled, but the Back handler enables it only after the
// first press.
com.teldarex.o.main._exittimer.Initialize(processBA,"tempo",(long) (3000));
parent.mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._mainpanel.setColor(com.teldarex.o.main._accentcolor);
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._mainpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_wlbl = (int) (0);
_hlbl = (int) (0);
_wlbl = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_hlbl = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_lblattesa = new anywheresoftware.b4a.objects.LabelWrapper();
_lblattesa.Initialize(mostCurrent.activityBA,"");
_lblattesa.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblattesa.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblattesa.setTextColor(com.teldarex.o.main._textcolor);
_lblattesa.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Centres the label: left = width/2 - wlbl/2 and top = height/2 - hlbl/2. For a 1080 by 1920 panel
// with wlbl 1080 and hlbl 192, the label goes at 0, 864.
parent.mostCurrent._mainpanel.AddView((android.view.View)(_lblattesa.getObject()),(int) (parent.mostCurrent._mainpanel.getWidth()/(double)2-_wlbl/(double)2),(int) (parent.mostCurrent._mainpanel.getHeight()/(double)2-_hlbl/(double)2),_wlbl,_hlbl);
_lblattesa.setTextSize((float) (com.teldarex.o.main._fittextsize(_lblattesa,"Ricerca in corso...")));
// Sleep(0) returns out of resume with state 52, so the wait label can be drawn before the file
// work starts; resuming at 52 continues at state 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 52;
return;
case 52:
this.state = 1;
break;

case 1:
this.state = 4;
// A missing asset leads to state 3, which finishes the activity and returns without reaching state
// -1.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"storico.txt")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.mostCurrent._activity.Finish();
return;

case 4:
this.state = 5;
_lsttmpfile = new anywheresoftware.b4a.objects.collections.List();
_lsttmpfile.Initialize();
// ReadList returns a new list that replaces the one initialized above.
_lsttmpfile = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"storico.txt");
_lstestrfile = new anywheresoftware.b4a.objects.collections.List();
_lstestrfile.Initialize();
_tmp = "";
_i = (int) (0);
_j = (int) (0);
_separator = ";";
_df = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
// The format is switched to dd/MM/yyyy for the DateParse calls in state 13 and restored from _df
// in state 18.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_databack = 0L;
// Cutoff is now minus 0 years, 3 months and 1 day; its year, month and day are kept as strings for
// the comparison in state 13.
_databack = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-3),-1);
_anow = "";
_mnow = "";
_gnow = "";
_aback = "";
_mback = "";
_gback = "";
_aback = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_databack));
_mback = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_databack));
_gback = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_databack));
break;

case 5:
this.state = 18;
this.step49 = 1;
this.limit49 = (int) (_lsttmpfile.getSize()-1);
_i = (int) (0) ;
this.state = 53;
break;

case 53:
this.state = 18;
// Shared loop test: with step 1 it runs while _i <= limit. An empty list gives limit -1, so the
// body is skipped and control goes to state 18.
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 7;
break;

case 54:
this.state = 53;
_i = ((int)(0 + _i + step49)) ;
break;

case 7:
this.state = 8;
_tmp = BA.ObjectToString(_lsttmpfile.Get(_i));
break;

case 8:
this.state = 17;
// Lines containing RN anywhere go to state 10, which does nothing, so they are never kept.
if (_tmp.contains("RN")) {
this.state = 10;
}else {
this.state = 12;
}
break;

case 10:
this.state = 17;
break;

case 12:
this.state = 13;
// Expects the line to start with a four-digit year at 0 to 4, a month at 5 to 7 and a day at 8 to
// 10. A line shorter than ten characters throws here.
_anow = _tmp.substring((int) (0),(int) (4));
_mnow = _tmp.substring((int) (5),(int) (7));
_gnow = _tmp.substring((int) (8),(int) (10));
break;

case 13:
this.state = 16;
// Both dates are built as dd/MM/yyyy with day and month padded to two digits, because the cutoff
// parts can have one digit (5 becomes 05). Lines on or after the cutoff are kept.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(com.teldarex.o.main._padstring(_gnow,(int) (2),"0",anywheresoftware.b4a.keywords.Common.False)+"/"+com.teldarex.o.main._padstring(_mnow,(int) (2),"0",anywheresoftware.b4a.keywords.Common.False)+"/"+_anow)>=anywheresoftware.b4a.keywords.Common.DateTime.DateParse(com.teldarex.o.main._padstring(_gback,(int) (2),"0",anywheresoftware.b4a.keywords.Common.False)+"/"+com.teldarex.o.main._padstring(_mback,(int) (2),"0",anywheresoftware.b4a.keywords.Common.False)+"/"+_aback)) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
// Kept lines have every tab replaced by ";", the separator later used by Regex.Split.
_lstestrfile.Add((Object)(_tmp.replace(anywheresoftware.b4a.keywords.Common.TAB,_separator)));
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 54;
break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_df);
// These empty arrays are placeholders; each is replaced by a Regex.Split result before it is read.
_vd = new String[(int) (0)];
java.util.Arrays.fill(_vd,"");
_dataestr = "";
_vba = new String[(int) (0)];
java.util.Arrays.fill(_vba,"");
_vca = new String[(int) (0)];
java.util.Arrays.fill(_vca,"");
_vfi = new String[(int) (0)];
java.util.Arrays.fill(_vfi,"");
_vge = new String[(int) (0)];
java.util.Arrays.fill(_vge,"");
_vmi = new String[(int) (0)];
java.util.Arrays.fill(_vmi,"");
_vna = new String[(int) (0)];
java.util.Arrays.fill(_vna,"");
_vpa = new String[(int) (0)];
java.util.Arrays.fill(_vpa,"");
_vrm = new String[(int) (0)];
java.util.Arrays.fill(_vrm,"");
_vto = new String[(int) (0)];
java.util.Arrays.fill(_vto,"");
_vve = new String[(int) (0)];
java.util.Arrays.fill(_vve,"");
// Five slots each, filled from columns 2 to 6 of the matching line in the group.
_eba = new int[(int) (5)];
_eca = new int[(int) (5)];
_efi = new int[(int) (5)];
_ege = new int[(int) (5)];
_emi = new int[(int) (5)];
_ena = new int[(int) (5)];
_epa = new int[(int) (5)];
_erm = new int[(int) (5)];
_eto = new int[(int) (5)];
_eve = new int[(int) (5)];
_nomeruota = new String[(int) (10)];
java.util.Arrays.fill(_nomeruota,"");
_nomeruota[(int) (0)] = "";
_nomeruota[(int) (1)] = "";
_nomeruota[(int) (2)] = "";
_nomeruota[(int) (3)] = "";
_nomeruota[(int) (4)] = "";
_nomeruota[(int) (5)] = "";
_nomeruota[(int) (6)] = "";
_nomeruota[(int) (7)] = "";
_nomeruota[(int) (8)] = "";
_nomeruota[(int) (9)] = "";
// _vtmp1 holds the two values sorted for each pair, _vtmp2 the three values of the triple.
_vtmp1 = new int[(int) (2)];
_vtmp2 = new int[(int) (3)];
_vs1 = new int[(int) (0)];
_vs2 = new int[(int) (0)];
_vs3 = new int[(int) (0)];
_lstestr = new anywheresoftware.b4a.objects.collections.List();
_lstestr.Initialize();
// Re-initialized so the result list starts empty even if it already held items.
parent.mostCurrent._resultlist.Initialize();
_gout = "";
_sum = (int) (0);
_opposite = (int) (0);
_diff = (int) (0);
break;

case 19:
this.state = 39;
// Step 10: each group is the ten consecutive kept lines at i to i+9. The kept count must be a
// multiple of ten, or Get(i+9) runs past the end of the last partial group; for example, 30 kept
// lines give i = 0, 10, 20.
this.step109 = 10;
this.limit109 = (int) (_lstestrfile.getSize()-1);
_i = (int) (0) ;
this.state = 55;
break;

case 55:
this.state = 39;
if ((step109 > 0 && _i <= limit109) || (step109 < 0 && _i >= limit109)) this.state = 21;
break;

case 56:
this.state = 55;
_i = ((int)(0 + _i + step109)) ;
break;

case 21:
this.state = 22;
_vba = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get(_i)));
_vca = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+1))));
_vfi = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+2))));
_vge = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+3))));
_vmi = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+4))));
_vna = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+5))));
_vpa = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+6))));
_vrm = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+7))));
_vto = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+8))));
_vve = anywheresoftware.b4a.keywords.Common.Regex.Split(_separator,BA.ObjectToString(_lstestrfile.Get((int) (_i+9))));
// The first field of the group's first line is split on "/" and its three parts are rejoined in
// reverse order, so x/y/z becomes z/y/x.
_vd = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_vba[(int) (0)]);
_dataestr = _vd[(int) (2)]+"/"+_vd[(int) (1)]+"/"+_vd[(int) (0)];
break;

case 22:
this.state = 25;
this.step122 = 1;
this.limit122 = (int) (6);
// j runs from 2 to 6, copying columns 2 to 6 into slots 0 to 4. parseDouble accepts values like
// 45.0, and the cast truncates them to int.
_j = (int) (2) ;
this.state = 57;
break;

case 57:
this.state = 25;
if ((step122 > 0 && _j <= limit122) || (step122 < 0 && _j >= limit122)) this.state = 24;
break;

case 58:
this.state = 57;
_j = ((int)(0 + _j + step122)) ;
break;

case 24:
this.state = 58;
_eba[(int) (_j-2)] = (int) (Double.parseDouble(_vba[_j]));
_eca[(int) (_j-2)] = (int) (Double.parseDouble(_vca[_j]));
_efi[(int) (_j-2)] = (int) (Double.parseDouble(_vfi[_j]));
_ege[(int) (_j-2)] = (int) (Double.parseDouble(_vge[_j]));
_emi[(int) (_j-2)] = (int) (Double.parseDouble(_vmi[_j]));
_ena[(int) (_j-2)] = (int) (Double.parseDouble(_vna[_j]));
_epa[(int) (_j-2)] = (int) (Double.parseDouble(_vpa[_j]));
_erm[(int) (_j-2)] = (int) (Double.parseDouble(_vrm[_j]));
_eto[(int) (_j-2)] = (int) (Double.parseDouble(_vto[_j]));
_eve[(int) (_j-2)] = (int) (Double.parseDouble(_vve[_j]));
break;

case 25:
this.state = 26;
_lstestr.Clear();
_lstestr.Add((Object)(BA.NumberToString(_eba[(int) (0)])+";"+BA.NumberToString(_eba[(int) (1)])+";"+BA.NumberToString(_eba[(int) (2)])+";"+BA.NumberToString(_eba[(int) (3)])+";"+BA.NumberToString(_eba[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_eca[(int) (0)])+";"+BA.NumberToString(_eca[(int) (1)])+";"+BA.NumberToString(_eca[(int) (2)])+";"+BA.NumberToString(_eca[(int) (3)])+";"+BA.NumberToString(_eca[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_efi[(int) (0)])+";"+BA.NumberToString(_efi[(int) (1)])+";"+BA.NumberToString(_efi[(int) (2)])+";"+BA.NumberToString(_efi[(int) (3)])+";"+BA.NumberToString(_efi[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_ege[(int) (0)])+";"+BA.NumberToString(_ege[(int) (1)])+";"+BA.NumberToString(_ege[(int) (2)])+";"+BA.NumberToString(_ege[(int) (3)])+";"+BA.NumberToString(_ege[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_emi[(int) (0)])+";"+BA.NumberToString(_emi[(int) (1)])+";"+BA.NumberToString(_emi[(int) (2)])+";"+BA.NumberToString(_emi[(int) (3)])+";"+BA.NumberToString(_emi[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_ena[(int) (0)])+";"+BA.NumberToString(_ena[(int) (1)])+";"+BA.NumberToString(_ena[(int) (2)])+";"+BA.NumberToString(_ena[(int) (3)])+";"+BA.NumberToString(_ena[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_epa[(int) (0)])+";"+BA.NumberToString(_epa[(int) (1)])+";"+BA.NumberToString(_epa[(int) (2)])+";"+BA.NumberToString(_epa[(int) (3)])+";"+BA.NumberToString(_epa[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_erm[(int) (0)])+";"+BA.NumberToString(_erm[(int) (1)])+";"+BA.NumberToString(_erm[(int) (2)])+";"+BA.NumberToString(_erm[(int) (3)])+";"+BA.NumberToString(_erm[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_eto[(int) (0)])+";"+BA.NumberToString(_eto[(int) (1)])+";"+BA.NumberToString(_eto[(int) (2)])+";"+BA.NumberToString(_eto[(int) (3)])+";"+BA.NumberToString(_eto[(int) (4)])));
_lstestr.Add((Object)(BA.NumberToString(_eve[(int) (0)])+";"+BA.NumberToString(_eve[(int) (1)])+";"+BA.NumberToString(_eve[(int) (2)])+";"+BA.NumberToString(_eve[(int) (3)])+";"+BA.NumberToString(_eve[(int) (4)])));
break;

case 26:
this.state = 38;
// A group is skipped when slot 2 of both _emi and _ena lies in 1 to 9. Otherwise, when exactly one
// of them is in that range, state 33 or 36 builds one result; when neither is, nothing is added.
if (_emi[(int) (2)]>0 && _emi[(int) (2)]<10 && _ena[(int) (2)]>0 && _ena[(int) (2)]<10) { 
this.state = 28;
}else {
this.state = 30;
}
break;

case 28:
this.state = 38;
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 34;
if (_emi[(int) (2)]>0 && _emi[(int) (2)]<10) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
// Worked example with _emi[2]=7 and _ena[2]=52: sum=59, opposite=_normangolo(104)=14, diff=45, and
// the mirror of 45 is 54. The pairs become 15-45 and 15-54 and the triple 14-45-54, joined after
// the date and the two source values.
_gout = _dataestr+" "+BA.NumberToString(_emi[(int) (2)])+" "+BA.NumberToString(_ena[(int) (2)])+"\n\n";
_sum = com.teldarex.o.main._normangolo((int) (_emi[(int) (2)]+_ena[(int) (2)]));
_opposite = com.teldarex.o.main._normangolo((int) (_sum+45));
_diff = (int) (anywheresoftware.b4a.keywords.Common.Abs(_emi[(int) (2)]-_ena[(int) (2)]));
// Reusing _vtmp1 for the second pair leaves _vs1 unchanged, because _sortascending returns a new
// array.
_vtmp1[(int) (0)] = com.teldarex.o.main._normangolo((int) (_opposite+1));
_vtmp1[(int) (1)] = _diff;
_vs1 = com.teldarex.o.main._sortascending(_vtmp1);
_vtmp1[(int) (0)] = com.teldarex.o.main._normangolo((int) (_opposite+1));
// _mirrordigits returns a string, which is parsed back to an int before sorting.
_vtmp1[(int) (1)] = (int) (Double.parseDouble(com.teldarex.o.main._mirrordigits(_diff)));
_vs2 = com.teldarex.o.main._sortascending(_vtmp1);
_vtmp2[(int) (0)] = _opposite;
_vtmp2[(int) (1)] = _diff;
_vtmp2[(int) (2)] = (int) (Double.parseDouble(com.teldarex.o.main._mirrordigits(_diff)));
_vs3 = com.teldarex.o.main._sortascending(_vtmp2);
_gout = _gout+BA.NumberToString(_vs1[(int) (0)])+" - "+BA.NumberToString(_vs1[(int) (1)])+"     "+BA.NumberToString(_vs2[(int) (0)])+" - "+BA.NumberToString(_vs2[(int) (1)])+"\n\n";
_gout = _gout+BA.NumberToString(_vs3[(int) (0)])+" - "+BA.NumberToString(_vs3[(int) (1)])+" - "+BA.NumberToString(_vs3[(int) (2)]);
parent.mostCurrent._resultlist.Add((Object)(_gout));
break;

case 34:
this.state = 37;
if (_ena[(int) (2)]>0 && _ena[(int) (2)]<10) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
// Same computation as state 33 with the two values swapped. Sum and absolute difference do not
// depend on order, so only the order in the header line differs.
_gout = _dataestr+" "+BA.NumberToString(_ena[(int) (2)])+" "+BA.NumberToString(_emi[(int) (2)])+"\n\n";
_sum = com.teldarex.o.main._normangolo((int) (_ena[(int) (2)]+_emi[(int) (2)]));
_opposite = com.teldarex.o.main._normangolo((int) (_sum+45));
_diff = (int) (anywheresoftware.b4a.keywords.Common.Abs(_ena[(int) (2)]-_emi[(int) (2)]));
_vtmp1[(int) (0)] = com.teldarex.o.main._normangolo((int) (_opposite+1));
_vtmp1[(int) (1)] = _diff;
_vs1 = com.teldarex.o.main._sortascending(_vtmp1);
_vtmp1[(int) (0)] = com.teldarex.o.main._normangolo((int) (_opposite+1));
_vtmp1[(int) (1)] = (int) (Double.parseDouble(com.teldarex.o.main._mirrordigits(_diff)));
_vs2 = com.teldarex.o.main._sortascending(_vtmp1);
_vtmp2[(int) (0)] = _opposite;
_vtmp2[(int) (1)] = _diff;
_vtmp2[(int) (2)] = (int) (Double.parseDouble(com.teldarex.o.main._mirrordigits(_diff)));
_vs3 = com.teldarex.o.main._sortascending(_vtmp2);
_gout = _gout+BA.NumberToString(_vs1[(int) (0)])+" - "+BA.NumberToString(_vs1[(int) (1)])+"     "+BA.NumberToString(_vs2[(int) (0)])+" - "+BA.NumberToString(_vs2[(int) (1)])+"\n\n";
_gout = _gout+BA.NumberToString(_vs3[(int) (0)])+" - "+BA.NumberToString(_vs3[(int) (1)])+" - "+BA.NumberToString(_vs3[(int) (2)]);
parent.mostCurrent._resultlist.Add((Object)(_gout));
break;

case 37:
this.state = 38;
// Cleared after each group so no text carries over to the next one.
_gout = "";
break;

case 38:
this.state = 56;
break;

case 39:
this.state = 40;
_lblattesa.RemoveView();
_wlbl = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
// Each row is one fifth of the screen height, so five rows fill the view, and _sline is a 1 dip
// separator.
_hpan = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)5);
_hlbl = _hpan;
_sline = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_htotscroll = (int) (0);
// Content height is rows × row height minus one separator. For example, 3 results with 384 px rows
// and a 3 px line give 1149; with no results it is negative.
_htotscroll = (int) ((parent.mostCurrent._resultlist.getSize()*_hpan)-_sline);
parent.mostCurrent._scrollview.Initialize(mostCurrent.activityBA,_htotscroll);
parent.mostCurrent._mainpanel.AddView((android.view.View)(parent.mostCurrent._scrollview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
parent.mostCurrent._scrollview.getPanel().setHeight(_htotscroll);
parent.mostCurrent._scrollview.setColor(com.teldarex.o.main._accentcolor);
// Starts at 100 and only decreases, ending as the smallest fitted size among all rows.
_mintextsize = (int) (100);
break;

case 40:
this.state = 47;
this.step202 = 1;
this.limit202 = (int) (parent.mostCurrent._resultlist.getSize()-1);
_i = (int) (0) ;
this.state = 59;
break;

case 59:
this.state = 47;
if ((step202 > 0 && _i <= limit202) || (step202 < 0 && _i >= limit202)) this.state = 42;
break;

case 60:
this.state = 59;
_i = ((int)(0 + _i + step202)) ;
break;

// First pass: each row is built only to let _fittextsize measure its text, and the smallest size
// is recorded; these views are removed again in state 47.
case 42:
this.state = 43;
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.setColor(com.teldarex.o.main._rowlinecolor);
// Row i starts at i × row height. The inner panel is _sline shorter, so the last _sline pixels of
// this back panel show as the separator line below each row.
parent.mostCurrent._scrollview.getPanel().AddView((android.view.View)(_pnlback.getObject()),(int) (0),(int) (_i*_hpan),_wlbl,_hpan);
_pannello = new anywheresoftware.b4a.objects.PanelWrapper();
_pannello.Initialize(mostCurrent.activityBA,"");
_pannello.setColor(com.teldarex.o.main._accentcolor);
_pnlback.AddView((android.view.View)(_pannello.getObject()),(int) (0),(int) (0),_wlbl,(int) (_hpan-_sline));
_lblriga = new anywheresoftware.b4a.objects.LabelWrapper();
_lblriga.Initialize(mostCurrent.activityBA,"");
_lblriga.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblriga.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblriga.setTextColor(com.teldarex.o.main._textcolor);
_lblriga.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_pannello.AddView((android.view.View)(_lblriga.getObject()),(int) (0),(int) (0),_wlbl,_hlbl);
_lblriga.setTextSize((float) (com.teldarex.o.main._fittextsize(_lblriga,BA.ObjectToString(parent.mostCurrent._resultlist.Get(_i)))));
break;

case 43:
this.state = 46;
if (_lblriga.getTextSize()<_mintextsize) { 
this.state = 45;
}
break;

case 45:
this.state = 46;
_mintextsize = (int) (_lblriga.getTextSize());
break;

case 46:
this.state = 60;
break;

case 47:
this.state = 48;
// Clears the measuring rows, so the second pass can rebuild every row with the same text size.
parent.mostCurrent._scrollview.getPanel().RemoveAllViews();
break;

case 48:
this.state = 51;
this.step224 = 1;
this.limit224 = (int) (parent.mostCurrent._resultlist.getSize()-1);
_i = (int) (0) ;
this.state = 61;
break;

case 61:
this.state = 51;
if ((step224 > 0 && _i <= limit224) || (step224 < 0 && _i >= limit224)) this.state = 50;
break;

case 62:
this.state = 61;
_i = ((int)(0 + _i + step224)) ;
break;

case 50:
this.state = 62;
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.setColor(com.teldarex.o.main._rowlinecolor);
parent.mostCurrent._scrollview.getPanel().AddView((android.view.View)(_pnlback.getObject()),(int) (0),(int) (_i*_hpan),_wlbl,_hpan);
_pannello = new anywheresoftware.b4a.objects.PanelWrapper();
_pannello.Initialize(mostCurrent.activityBA,"");
_pannello.setColor(com.teldarex.o.main._accentcolor);
_pnlback.AddView((android.view.View)(_pannello.getObject()),(int) (0),(int) (0),_wlbl,(int) (_hpan-_sline));
_lblriga = new anywheresoftware.b4a.objects.LabelWrapper();
_lblriga.Initialize(mostCurrent.activityBA,"");
_lblriga.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblriga.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblriga.setTextColor(com.teldarex.o.main._textcolor);
_lblriga.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Every row uses the smallest size measured in the first pass, so all rows show text at one size.
_lblriga.setTextSize((float) (_mintextsize));
_lblriga.setText(BA.ObjectToCharSequence(parent.mostCurrent._resultlist.Get(_i)));
// The row index is stored as the label's tag.
_lblriga.setTag((Object)(_i));
_pannello.AddView((android.view.View)(_lblriga.getObject()),(int) (0),(int) (0),_wlbl,_hlbl);
break;

case 51:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Exit needs two Back presses within one timer interval. The first enables the 3000 ms timer,
 * shows a toast and returns true to consume the key. A second press before _tempo_tick fires stops
 * the timer, finishes the activity and returns false. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_backpresscount = (int) (_backpresscount+1);
if (_backpresscount==2) { 
_backpresscount = (int) (0);
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Premere di nuovo per uscire"),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }
 }
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Nothing runs on resume; the screen is built entirely in activity_create.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Absolute difference folded onto a 90 cycle so it never exceeds 45. For example, 10 and 80 differ
 * by 70, which becomes 20.
 */
public static int  _anglediff(int _a1,int _a2) throws Exception{
int _r = 0;
_r = (int) (anywheresoftware.b4a.keywords.Common.Abs(_a1-_a2));
if (_r>45) { 
_r = (int) (90-_r);};
if (true) return _r;
return 0;
}
// Midpoint between two angles when both directions agree, otherwise 45.
public static int  _anglemid(int _a1,int _a2) throws Exception{
int _half = 0;
int _res = 45;
int _m1 = 0;
int _m2 = 0;
// The distance is halved and truncated to an int. When the arguments are equal, or neither exceeds
// 45, no branch sets m1 or m2, both stay 0 and 0 is returned.
_half = (int) (com.teldarex.o.main._anglediff(_a1,_a2)/2.0);
if (_a1<_a2) { 
// For 10 and 80: half=10, m1=_normangolo(0)=90 and m2=_normangolo(90)=90, so 90 is returned. For
// 40 and 60: m1=30 and m2=70, so 45 is returned.
if (_a2>45) { 
_m1 = com.teldarex.o.main._normangolo((int) (_a1-_half));
_m2 = com.teldarex.o.main._normangolo((int) (_a2+_half));
 };
// When the first argument also exceeds 45, this block overwrites the values just set, using the
// reversed pairing.
if (_a1>45) { 
_m1 = com.teldarex.o.main._normangolo((int) (_a2-_half));
_m2 = com.teldarex.o.main._normangolo((int) (_a1+_half));
 };
 };
if (_a1>_a2) { 
if (_a2>45) { 
_m1 = com.teldarex.o.main._normangolo((int) (_a1-_half));
_m2 = com.teldarex.o.main._normangolo((int) (_a2+_half));
 };
if (_a1>45) { 
_m1 = com.teldarex.o.main._normangolo((int) (_a2-_half));
_m2 = com.teldarex.o.main._normangolo((int) (_a1+_half));
 };
 };
if (_m1==_m2) { 
if (true) return _m1;};
if (true) return _res;
return 0;
}
/**
 * Returns a text size for the label. First a halving search from 72 fits the text's measured
 * height to the label height. Then sizes 2 to 80 are tried until the widest line overflows the
 * label width. The smaller of the two results is taken and 90 % of it returned, truncated. The
 * label loses its padding, and its text is left as the given text.
 */
public static int  _fittextsize(anywheresoftware.b4a.objects.LabelWrapper _txt,String _text) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.StringUtils _sutils = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _tsize = 0;
int _tlinever = 0;
int _i = 0;
int _longrow = 0;
int _longindex = 0;
int _fitsize = 0;
String[] _rl = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_sutils = new anywheresoftware.b4a.objects.StringUtils();
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1 dip mutable bitmap, only so the canvas has a target for MeasureStringWidth.
_bitmap.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_canvas.Initialize2((android.graphics.Bitmap)(_bitmap.getObject()));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_txt.getObject());
// Padding and font padding are removed through reflection, so measurements compare the text with
// the label's full height.
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)},new String[]{"java.lang.boolean"});
if (_text.contains(anywheresoftware.b4a.keywords.Common.CRLF)==anywheresoftware.b4a.keywords.Common.True) { 
_rl = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_text);
{
final int step9 = 1;
final int limit9 = (int) (_rl.length-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
// Picks the longest line; with >=, a tie goes to the later line. Without CRLF the split yields the
// whole text at index 0.
if (_rl[_i].length()>=_longrow) { 
_longrow = (int) (_rl[_i].length());
_longindex = _i;};
 }
};
 }else {
_rl = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_text);
_longindex = 0;
 };
_txt.setTextSize((float) (72));
// Only the longest line, with a space added on each side as margin, is measured for width.
_txt.setText(BA.ObjectToCharSequence(" "+_rl[_longindex]+" "));
_tsize = _txt.getTextSize();
_tlinever = (int) (_sutils.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_text)));
// Each pass halves the step and moves the size down when the measured height exceeds the label, up
// otherwise. The loop ends once the step is at most 1 and the text fits: for example 72, then 36,
// then 54 or 18, and so on.
while (!(_tsize<=1 && _tlinever<=_txt.getHeight())) {
_tsize = (float) (_tsize/2.0);
_tlinever = (int) (_sutils.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),BA.ObjectToCharSequence(_text)));
if (_tlinever>_txt.getHeight()) { 
_txt.setTextSize((float) (_txt.getTextSize()-_tsize));
 }else {
_txt.setTextSize((float) (_txt.getTextSize()+_tsize));
 };
 }
;
_fitsize = (int) (_txt.getTextSize());
{
final int step30 = 1;
final int limit30 = (int) (80);
_i = (int) (2) ;
// The width loop breaks at the first size whose width exceeds the label. If none does, _i ends at
// 81. With a height fit of 40 and overflow at 30, the result is min(30, 40)=30, and 27 is
// returned.
for (;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30) ;_i = ((int)(0 + _i + step30))  ) {
_txt.setTextSize((float) (_i));
if (_canvas.MeasureStringWidth(_txt.getText(),_txt.getTypeface(),(float) (_i))>_txt.getWidth()) { 
if (true) break;};
 }
};
_fitsize = Math.min(_i,_fitsize);
// The full text is put back after the measuring passes replaced it.
_txt.setText(BA.ObjectToCharSequence(_text));
if (true) return (int) (_fitsize*0.90);
return 0;
}
/**
 * Creates fresh view wrappers and the result list for the current instance, sets the accent
 * colour, makes text and row lines opaque white, and resets the Back counter.
 */
public static String  _globals() throws Exception{
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._resultlist = new anywheresoftware.b4a.objects.collections.List();
_accentcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (187),(int) (30),(int) (195));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_rowlinecolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_backpresscount = (int) (0);
return "";
}
// Folds an angle into the range 1..90.
public static int  _normangolo(int _aa) throws Exception{
// Values above 90 are reduced with %: 104 gives 14, and 180 gives 0, which becomes 90 below.
if (_aa>90) { 
_aa = (int) (_aa%90);
if (_aa<0) { 
_aa = (int) (_aa-90);};
 };
if (_aa==0) { 
_aa = (int) (90);};
// A negative value maps to 90 minus its magnitude mod 90, so -10 becomes 80. A multiple of 90 such
// as -90 gives 0, and the check below turns that into 90.
if (_aa<0) { 
if (anywheresoftware.b4a.keywords.Common.Abs(_aa)%90>0) { 
_aa = (int) (90-(anywheresoftware.b4a.keywords.Common.Abs(_aa)%90));
 }else {
_aa = (int) (anywheresoftware.b4a.keywords.Common.Abs(_aa)-90);
 };
 };
if (_aa==0) { 
_aa = (int) (90);};
if (true) return _aa;
return 0;
}
/**
 * Returns s unchanged when it already has at least the target length. Otherwise it adds (length -
 * current) copies of the pad string, on the left when dadestra is false and on the right when it
 * is true. For example, "5", 2, "0", false gives "05".
 */
public static String  _padstring(String _s,int _lunghezza,String _carattere,boolean _dadestra) throws Exception{
int _l = 0;
int _m = 0;
_l = _s.length();
if (_l>=_lunghezza) { 
if (true) return _s;};
_m = (int) (_lunghezza-_l);
{
final int step5 = 1;
final int limit5 = _m;
for (int _i = (int) (1) ;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
if (_dadestra==anywheresoftware.b4a.keywords.Common.False) { 
_s = _carattere+_s;}
else {
_s = _s+_carattere;};
 }
};
if (true) return _s;
return "";
}
/**
 * Runs _process_globals only on the first call in the process; a checked exception is rethrown
 * wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
// Undoes the XOR layers keyed on the package name, version name, version code and the given value.
public static String xorDecode(final byte[] _b, final int i) throws Exception {
    // Integer division, so i=30 gives 14308, which becomes the fourth key as four big-endian
    // bytes.
    int i2 = i / 3 + 14298;
    if (xorKeys == null) {
        xorKeys = new byte[4][];
        xorKeys[0] = BA.packageName.getBytes("UTF8");
        xorKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
        if (xorKeys[1].length == 0) {
            xorKeys[1] = "".getBytes("UTF8");
        }
        // Only the low byte of the version code is kept as the third key.
        xorKeys[2] = new byte[]{(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
    }
    xorKeys[3] = new byte[]{(byte) (i2 >>> 24), (byte) (i2 >>> 16), (byte) (i2 >>> 8), (byte) i2};
    // Each layer XORs every byte with its key, repeating the key cyclically. XOR is commutative,
    // so the order of layers does not change the result.
    for (int layer = 0; layer < 4; layer++) {
        try {
            for (int pos = 0; pos < _b.length; pos++) {
                // The caller's array is changed in place; after the call it holds the decoded
                // bytes, which are read as UTF-8.
                _b[pos] ^= xorKeys[layer][pos % xorKeys[layer].length];
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    return new String(_b, "UTF8");
}
/**
 * Runs once per process through initializeProcessGlobals, so the timer survives activity
 * re-creation.
 */
public static String  _process_globals() throws Exception{
_exittimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Copies the input, then bubble-sorts the copy until a full pass makes no swap; the input array is
 * never modified. For example, [45, 15] gives [15, 45]. Arrays of zero or one element come back as
 * plain copies.
 */
public static int[]  _sortascending(int[] _pa) throws Exception{
int[] _tmp = null;
int _i = 0;
boolean _done = false;
int _j = 0;
int _a = 0;
int _b = 0;
_tmp = new int[_pa.length];
;
{
final int step3 = 1;
final int limit3 = (int) (_pa.length-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_tmp[_i] = _pa[_i];
 }
};
_done = anywheresoftware.b4a.keywords.Common.False;
while (!(_done==anywheresoftware.b4a.keywords.Common.True)) {
_done = anywheresoftware.b4a.keywords.Common.True;
{
final int step10 = 1;
final int limit10 = (int) (_pa.length-2);
_j = (int) (0) ;
for (;(step10 > 0 && _j <= limit10) || (step10 < 0 && _j >= limit10) ;_j = ((int)(0 + _j + step10))  ) {
_a = _tmp[_j];
_b = _tmp[(int) (_j+1)];
if (_a>_b) { 
_tmp[(int) (_j+1)] = _a;
_tmp[_j] = _b;
_done = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 }
;
if (true) return _tmp;
return null;
}
/**
 * Fires 3 s after the first Back press: clears the counter and stops the timer, so the next Back
 * press starts a new window.
 */
public static String  _tempo_tick() throws Exception{
_backpresscount = (int) (0);
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * A single digit gets a trailing 0, so 7 gives "70". For two or more digits only the first two are
 * used. Equal digits become the first digit plus 9 (33 gives "39"); otherwise the digits are
 * swapped (45 gives "54"). A leading 0 is dropped (30 gives "3"), and results 91 to 98 become
 * doubled digits (19 gives "91", then "11").
 */
public static String  _mirrordigits(int _anumero) throws Exception{
String _a1 = "";
String _a2 = "";
_a1 = BA.NumberToString(_anumero);
if (_a1.length()==1) { 
if (true) return _a1+"0";
 }else {
// Keeps only the first two characters, so longer numbers are cut to their first two digits before
// mirroring.
_a2 = _a1.substring((int) (0),(int) (1))+_a1.substring((int) (1),(int) (2));
if (_a2.substring((int) (0),(int) (1)).equals(_a2.substring((int) (1),(int) (2)))) { 
_a2 = _a2.substring((int) (0),(int) (1))+"9";
 }else {
_a2 = _a1.substring((int) (1),(int) (2))+_a1.substring((int) (0),(int) (1));
 };
if (_a2.substring((int) (0),(int) (1)).equals("0")) { 
_a2 = _a2.substring((int) (1),(int) (2));
 };
if (_a2.equals("91")) { 
_a2 = "11";};
if (_a2.equals("92")) { 
_a2 = "22";};
if (_a2.equals("93")) { 
_a2 = "33";};
if (_a2.equals("94")) { 
_a2 = "44";};
if (_a2.equals("95")) { 
_a2 = "55";};
if (_a2.equals("96")) { 
_a2 = "66";};
if (_a2.equals("97")) { 
_a2 = "77";};
if (_a2.equals("98")) { 
_a2 = "88";};
if (true) return _a2;
 };
return "";
}
}
