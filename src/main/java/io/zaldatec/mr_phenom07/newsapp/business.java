/*
 * Defines one screen as a Form subclass whose setup runs in two stages. run(CallContext) declares
 * the form properties, the Initialize, BackPressed and Network1 handlers and four components,
 * handing each straight to the runtime when its REPL flag is set and otherwise queuing it in lists
 * on the form. $define then replays those queues in a fixed order: events, component construction,
 * global variables, deferred form work, component property thunks and component Initialize calls.
 * Later, dispatchEvent and dispatchGenericEvent find handlers by symbol in the form environment
 * and send failures to processException.
 */
package io.zaldatec.mr_phenom07.newsapp;

import android.graphics.Color;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidFBBannerAd;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * run() is the Runnable entry point and wraps run(CallContext); $define calls it before replaying
 * the queues it fills.
 */
public class business extends Form implements Runnable {
  /**
   * Current screen instance: run sets it to null, and $define assigns this only after run has
   * returned.
   */
  public static business business;

  /**
   * Zero-argument thunks built by the constructor with selectors 17, 19 and 22 to 27; being
   * static, each new instance replaces them. The unsuffixed component thunks go to the runtime
   * when the REPL flag is set, the ones ending in 2 are queued otherwise, and each pair runs
   * identical property code.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod webViewerPropertiesThunk = null;
  static ModuleMethod webViewerPropertiesThunk2 = null;
  static ModuleMethod facebookBannerPropertiesThunk = null;
  static ModuleMethod facebookBannerPropertiesThunk2 = null;
  static ModuleMethod labelPropertiesThunk = null;
  static ModuleMethod labelPropertiesThunk2 = null;

  /**
   * Symbols naming procedures, components, properties, events and type tags, filled by the first
   * static block; readResolve returns the shared symbol for each name, so the same name made later
   * by string->symbol yields the same object.
   */
  static final SimpleSymbol Lit0;

  static final SimpleSymbol Lit1;

  static final SimpleSymbol Lit2;

  static final SimpleSymbol Lit3;

  static final SimpleSymbol Lit4;

  static final SimpleSymbol Lit5;

  static final SimpleSymbol Lit6;

  static final SimpleSymbol Lit7;

  static final SimpleSymbol Lit8;

  static final SimpleSymbol Lit9;

  static final SimpleSymbol Lit10;

  static final SimpleSymbol Lit11;

  static final SimpleSymbol Lit12;

  static final SimpleSymbol Lit13;

  static final SimpleSymbol Lit14;

  static final SimpleSymbol Lit15;

  static final SimpleSymbol Lit16;

  static final SimpleSymbol Lit17;

  static final SimpleSymbol Lit18;

  static final PairWithPosition Lit19;

  static final SimpleSymbol Lit20;
  static final FString Lit21 = new FString("com.google.appinventor.components.runtime.Network");
  static final SimpleSymbol Lit22;
  static final FString Lit23 = new FString("com.google.appinventor.components.runtime.Network");
  static final FString Lit24 = new FString("com.google.appinventor.components.runtime.Label");
  static final SimpleSymbol Lit25;
  static final IntNum Lit26 = IntNum.make(18);
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit28;
  static final FString Lit29 = new FString("com.google.appinventor.components.runtime.Label");
  static final FString Lit30 = new FString("com.google.appinventor.components.runtime.MakeroidFBBannerAd");

  static final SimpleSymbol Lit31;

  static final FString Lit32 = new FString("com.google.appinventor.components.runtime.MakeroidFBBannerAd");
  static final FString Lit33 = new FString("com.google.appinventor.components.runtime.WebViewer");
  static final SimpleSymbol Lit34;

  static final SimpleSymbol Lit35;

  static final SimpleSymbol Lit36;
  static final IntNum Lit37 = IntNum.make(-2);
  static final SimpleSymbol Lit38;
  static final SimpleSymbol Lit39;
  static final FString Lit40 = new FString("com.google.appinventor.components.runtime.WebViewer");

  static final SimpleSymbol Lit41;

  static final SimpleSymbol Lit42;

  static final PairWithPosition Lit43;

  static final SimpleSymbol Lit44;

  static final SimpleSymbol Lit45;

  static final SimpleSymbol Lit46;

  static final SimpleSymbol Lit47;

  static final SimpleSymbol Lit48;

  static final SimpleSymbol Lit49;
  static final SimpleSymbol Lit50;

  static final SimpleSymbol Lit51;

  static final SimpleSymbol Lit52;

  static final IntNum Lit53;
  static final SimpleSymbol Lit54;

  static final IntNum Lit55;
  static final SimpleSymbol Lit56;

  static final IntNum Lit57 = IntNum.make(21);
  static final SimpleSymbol Lit58;
  static final SimpleSymbol Lit59;
  static final SimpleSymbol Lit60;
  static final SimpleSymbol Lit61;
  static final IntNum Lit62 = IntNum.make(3);

  static final SimpleSymbol Lit63;

  static final SimpleSymbol Lit64;

  static final SimpleSymbol Lit65;

  static final SimpleSymbol Lit66;

  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are cleared in run and assigned by $define through SlotSet using the instance
   * symbol as the field name, so each field name must match its instance symbol exactly.
   */
  public MakeroidFBBannerAd Facebook_Banner1;
  public Label Label1;
  public Network Network1;
  public WebViewer Web_Viewer1;
  /**
   * Four-element entries of container symbol, class name, instance symbol and property thunk or
   * Boolean.FALSE; addToComponents prepends, so $define reverses the list to get declaration
   * order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  /**
   * Promises and thunks that $define forces after the components exist, oldest first.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its components and its event handlers; created in run, so a
   * lookup before run sees null.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Entries of variable symbol and value thunk, newest first; $define stores each thunk's result
   * in the global variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each ModuleMethod wraps a frame selector so Scheme code can call the matching Java method on
   * this form.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod business$Initialize;
  public final ModuleMethod business$BackPressed;
  public final ModuleMethod Network1$OnConnect;
  public final ModuleMethod Network1$OnDisconnect;

  static {
    try {
      Lit0 = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      Lit1 = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      Lit2 = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      Lit3 = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      Lit4 = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit5 = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      Lit6 = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      Lit7 = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      Lit8 = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit9 = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit10 = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit11 = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      Lit12 = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      Lit13 = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      Lit14 = (SimpleSymbol)new SimpleSymbol("OnDisconnect").readResolve();
      Lit15 = (SimpleSymbol)new SimpleSymbol("Network1$OnDisconnect").readResolve();
      Lit16 = (SimpleSymbol)new SimpleSymbol("OnConnect").readResolve();
      Lit17 = (SimpleSymbol)new SimpleSymbol("Network1$OnConnect").readResolve();
      Lit18 = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Lit19 and Lit43 are one-element lists holding the text type symbol with a source position
      // attached; they serve as argument type lists for the GoToUrl call and the
      // open-another-screen primitive.
      Lit19 =
          PairWithPosition.make(Lit18,
              LList.Empty,
              "/tmp/1571394073346_0.5976284872287716-0/youngandroidproject"
                  + "/../src/io/zaldatec/sample_user/newsapp/business.yail",
              258295);
      Lit20 = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      Lit22 = (SimpleSymbol)new SimpleSymbol("Network1").readResolve();
      Lit25 = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      Lit27 = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      Lit28 = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      Lit31 = (SimpleSymbol)new SimpleSymbol("PlacementID").readResolve();
      Lit34 = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      Lit35 = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      Lit36 = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      Lit38 = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      Lit39 = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      Lit41 = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      Lit42 = (SimpleSymbol)new SimpleSymbol("business$BackPressed").readResolve();
      Lit43 =
          PairWithPosition.make(Lit18,
              LList.Empty,
              "/tmp/1571394073346_0.5976284872287716-0/youngandroidproject"
                  + "/../src/io/zaldatec/sample_user/newsapp/business.yail",
              102478);
      Lit44 = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      Lit45 = (SimpleSymbol)new SimpleSymbol("business$Initialize").readResolve();
      Lit46 = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      Lit47 = (SimpleSymbol)new SimpleSymbol("Facebook_Banner1").readResolve();
      Lit48 = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      Lit49 = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      Lit50 = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      Lit51 = (SimpleSymbol)new SimpleSymbol("SplashEnabled").readResolve();
      Lit52 = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();
      Lit54 = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      Lit56 = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      Lit58 = (SimpleSymbol)new SimpleSymbol("MinSdk").readResolve();
      Lit59 = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      Lit60 = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      Lit61 = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      Lit63 = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      Lit64 = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      Lit65 = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      Lit66 = (SimpleSymbol)new SimpleSymbol("business").readResolve();
    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  /**
   * Each declaration checks the REPL flag: when set, properties, handlers and components go
   * straight to the runtime and its current form; otherwise they are queued on this form for
   * $define. The order is form properties, Initialize, BackPressed, the four components, then
   * OnConnect and OnDisconnect, with initRuntime last.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    // The runtime module body is run before any of its fields, such as the REPL flag, are read.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from the form symbol: business for the form one and, after
    // string-append, business-global-vars for the global one.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit66));
    Object[] nameParts = new Object[2];
    nameParts[0] = misc.symbol$To$String(Lit66);
    nameParts[1] = "-global-vars";
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(nameParts).toString());
    business.business = null;
    this.form$Mnname$Mnsymbol = Lit66;
    // Every queue starts empty, so a second run on one instance doesn't keep entries from the
    // first.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL branch the form properties are applied at once and the last setter's result goes
    // to the current consumer; otherwise a Promise around thunk 19 defers the same settings until
    // $define forces it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit66, Lit63, Lit62, Lit61);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit60, "YOUR_APP_ID", Lit18);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit59, "newsapp", Lit18);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit58, Lit57, Lit61);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit56, Lit55, Lit61);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit54, Lit53, Lit61);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit52, "none", Lit18);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit51, Boolean.FALSE, Lit50);
      runtime.setAndCoerceProperty$Ex(Lit66, Lit49, "business", Lit18);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit66, Lit48, Boolean.FALSE, Lit50), $result);
    }
    else {
      addToFormDoAfterCreation(new Promise(business.formPropertiesThunk));
    }
    // Handlers are bound under a combined symbol, business$Initialize here; the REPL path binds in
    // the runtime's current form environment, the other in this form's.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit45, this.business$Initialize);
    }
    else {
      addToFormEnvironment(Lit45, this.business$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL branch the event is registered at once against the runtime's current form;
      // otherwise the pair is queued and $define registers it against this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
          "business", "Initialize");
    }
    else {
      addToEvents(Lit66, Lit44);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit42, this.business$BackPressed);
    }
    else {
      addToFormEnvironment(Lit42, this.business$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
          "business", "BackPressed");
    }
    else {
      addToEvents(Lit66, Lit41);
    }
    // The field is cleared here; the component itself is built later by $define or, in the REPL,
    // by addComponentWithinRepl.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit66, Lit40, Lit39, business.webViewerPropertiesThunk), $result);
    }
    else {
      addToComponents(Lit66, Lit33, Lit39,
          business.webViewerPropertiesThunk2);
    }
    this.Facebook_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit66, Lit32, Lit47,
          business.facebookBannerPropertiesThunk), $result);
    }
    else {
      addToComponents(Lit66, Lit30, Lit47,
          business.facebookBannerPropertiesThunk2);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit66, Lit29, Lit28, business.labelPropertiesThunk), $result);
    }
    else {
      addToComponents(Lit66, Lit24, Lit28, business.labelPropertiesThunk2);
    }
    this.Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Network1 gets Boolean.FALSE instead of a property thunk, so $define skips the property
      // step for it but still constructs and initializes it.
      Values.writeValues(runtime.addComponentWithinRepl(Lit66, Lit23, Lit22, Boolean.FALSE), $result);
    }
    else {
      addToComponents(Lit66, Lit21, Lit22, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit17, this.Network1$OnConnect);
    }
    else {
      addToFormEnvironment(Lit17, this.Network1$OnConnect);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
          "Network1", "OnConnect");
    }
    else {
      addToEvents(Lit22, Lit16);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit15, this.Network1$OnDisconnect);
    }
    else {
      addToFormEnvironment(Lit15, this.Network1$OnDisconnect);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
          "Network1", "OnDisconnect");
    }
    else {
      addToEvents(Lit22, Lit14);
    }
    runtime.initRuntime();
  }

  /**
   * Each call passes the target symbol, property symbol, value and a type symbol (number, text or
   * boolean) that the runtime coerces the value to; the result of the last setter is returned. It
   * is the body of thunk 19 and repeats the REPL branch of run.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(Lit66, Lit63, Lit62, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit66, Lit60, "YOUR_APP_ID", Lit18);
    runtime.setAndCoerceProperty$Ex(Lit66, Lit59, "newsapp", Lit18);
    runtime.setAndCoerceProperty$Ex(Lit66, Lit58, Lit57, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit66, Lit56, Lit55, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit66, Lit54, Lit53, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit66, Lit52, "none", Lit18);
    runtime.setAndCoerceProperty$Ex(Lit66, Lit51, Boolean.FALSE, Lit50);
    runtime.setAndCoerceProperty$Ex(Lit66, Lit49, "business", Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit66, Lit48, Boolean.FALSE, Lit50);
  }

  /**
   * Handler for the form's Initialize event: calls LoadAd on Facebook_Banner1 with no arguments,
   * after setThisForm, which every handler here calls first.
   */
  public Object business$Initialize() {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit47, Lit46, LList.Empty, LList.Empty);
  }

  /**
   * Handler for BackPressed: opens the screen named Screen1 through the runtime's
   * open-another-screen primitive, with Lit43 as the argument type list.
   */
  public Object business$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Lit43, "open another screen");
  }

  /**
   * Property thunk for Web_Viewer1: Height and Width both get Lit37, HomeUrl is set and the viewer
   * starts hidden until Network1$OnConnect shows it.
   */
  static Object webViewerProperties() {
    runtime.setAndCoerceProperty$Ex(Lit39, Lit38, Lit37, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit39, Lit36, Lit37, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit39, Lit35,
        "https://news.google.com/topics/CAAqJggKIiBDQkFTRWdvSUwyMHZNRGx6TVdZU0FtaHBHZ0pKVGlnQVAB?hl=hi&gl=IN&ceid=IN%3Ahi", Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit39, Lit34, Boolean.FALSE, Lit50);
  }

  static Object webViewerProperties2() {
    runtime.setAndCoerceProperty$Ex(Lit39, Lit38, Lit37, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit39, Lit36, Lit37, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit39, Lit35,
        "https://news.google.com/topics/CAAqJggKIiBDQkFTRWdvSUwyMHZNRGx6TVdZU0FtaHBHZ0pKVGlnQVAB?hl=hi&gl=IN&ceid=IN%3Ahi", Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit39, Lit34, Boolean.FALSE, Lit50);
  }

  static Object facebookBannerProperties() {
    return runtime.setAndCoerceProperty$Ex(Lit47, Lit31, "YOUR_PLACEMENT_ID", Lit18);
  }

  static Object facebookBannerProperties2() {
    return runtime.setAndCoerceProperty$Ex(Lit47, Lit31, "YOUR_PLACEMENT_ID", Lit18);
  }

  /**
   * Property thunk for Label1: font size 18, the connection message as Text, hidden until
   * Network1$OnDisconnect shows it.
   */
  static Object labelProperties() {
    runtime.setAndCoerceProperty$Ex(Lit28, Lit27, Lit26, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit28, Lit25,
        "Please Check Your Internet Connection", Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit34, Boolean.FALSE, Lit50);
  }

  static Object labelProperties2() {
    runtime.setAndCoerceProperty$Ex(Lit28, Lit27, Lit26, Lit61);
    runtime.setAndCoerceProperty$Ex(Lit28, Lit25,
        "Please Check Your Internet Connection", Lit18);
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit34, Boolean.FALSE, Lit50);
  }

  /**
   * Handler for Network1's OnConnect: makes Web_Viewer1 visible and calls its GoToUrl method with
   * the same address as its HomeUrl, typed by Lit19.
   */
  public Object Network1$OnConnect() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit39, Lit34, Boolean.TRUE,
        Lit50);
    return runtime.callComponentMethod(Lit39, Lit20,
        LList.list1("https://news.google.com/topics/CAAqJggKIiBDQkFTRWdvSUwyMHZNRGx6TVdZU0FtaHBHZ0pKVGlnQVAB?hl=hi&gl=IN&ceid=IN%3Ahi"),
        Lit19);
  }

  /**
   * Handler for Network1's OnDisconnect: hides Web_Viewer1, shows Label1 and returns the result of
   * that last setter.
   */
  public Object Network1$OnDisconnect() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit39, Lit34, Boolean.FALSE,
        Lit50);
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit34, Boolean.TRUE, Lit50);
  }

  /**
   * Gives the unqualified class name that dispatchGenericEvent puts into handler names; a null
   * argument fails with NullPointerException from getClass.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * The ~A directives insert the display form of name, environment and value into the log line;
   * run must have created the environment before this is called.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.form$Mnenvironment;
    formatArgs[3] = value;
    androidLogForm(Format.formatToString(0, formatArgs));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Falls back to defaultValue when run hasn't created the environment yet or the name is unbound,
   * so the one-argument overload yields Boolean.FALSE for a missing handler.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ?
        this.form$Mnenvironment.get(name) :
      defaultValue;
  }

  /**
   * Assumes run has created the environment; unlike the two-argument lookup it has no null check.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.global$Mnvar$Mnenvironment;
    formatArgs[3] = value;
    androidLogForm(Format.formatToString(0, formatArgs));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair. After a non-REPL run the list is ((Network1 .
   * OnDisconnect) (Network1 . OnConnect) (business . BackPressed) (business . Initialize)), and
   * $define walks it in that order.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends one entry; $define reverses the list, so a non-REPL run builds Web_Viewer1,
   * Facebook_Banner1, Label1, Network1 in that order. A container must be declared before its
   * children, since it is looked up when each child is built.
   */
  public void addToComponents(Object containerName, Object componentType,
      Object instanceName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, instanceName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define reverses this list before forcing, so entries run in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null; anything else is sent as its toString.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the message by calling the exception's getMessage member through Scheme named-part
   * access, then raises an alert on this form whose title is the YailRuntimeError's error type or
   * Runtime Error. Any throwable from these calls leaves through rethrow.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit65));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  /**
   * Runs a component's handler only when the component name is bound in the form environment to
   * that very component object. An unbound name unregisters this form for the pair and returns
   * false; a name bound to another object returns false without calling anything. The result is
   * true only when the handler finishes without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName,
      String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      Object registeredComponent = lookupInFormEnvironment(componentSymbol);
      if (registeredComponent == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments become a Scheme list and are applied as the handler's parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (PermissionException e) {
          e.printStackTrace();
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
            {
            processException(e);
            }
          else
            {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
            }
          return false;
        } catch (Throwable e) {
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
          return false;
        }
      }
      else {
        return false;
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
  }

  /**
   * Looks up one handler for a whole component class: the name joins any$, the simple class name,
   * $ and the event, so a Network component's OnConnect looks for any$Network$OnConnect. The
   * handler gets the component, the notAlreadyHandled flag as a Boolean, then the event arguments.
   * An unbound name yields Boolean.FALSE and nothing runs; failures are handled as in
   * dispatchEvent, but nothing is returned.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName,
      boolean notAlreadyHandled, Object[] args) {
    Object[] nameParts = new Object[4];
    nameParts[0] = "any$";
    nameParts[1] = getSimpleName(component);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    SimpleSymbol symbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    Object handler = lookupInFormEnvironment(symbol);
    if (handler != Boolean.FALSE)
      {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
          {
          processException(e);
          }
        else
          {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
      }
  }

  /**
   * Both names are converted with toString, null staying null, joined by
   * EventDispatcher.makeFullEventName, and the resulting symbol is looked up with Boolean.FALSE as
   * default.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Runs run, binds the form, registers queued events, then builds components, creates global
   * variables, forces deferred work, applies property thunks and calls callInitialize on each
   * component. An Exception from run is reported but setup continues with whatever was queued.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form is bound under its own symbol before components are built, because every
      // component entry names business as its container and that lookup must find this form.
      business.business = this;
      addToFormEnvironment(Lit66, this);
      Pair eventslist;
      // The event list is walked without reversing, so events register newest first.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventslist.getCdr()) {
        try {
          eventslist = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventinfo = eventslist.getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventinfo).toString(), lists.cdr.apply1(eventinfo).toString());
      }
      try {
        // Reversed once into declaration order and reused by the three component loops below.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Adds the *the-null-value* global with thunk 17, whose value is null; it is prepended
        // last, so after reversal it is created after every other queued global.
        addToGlobalVars(Lit64, business.nullValueThunk);
        Pair componentslist;
        for (Object rest = components; rest != LList.Empty; rest = componentslist.getCdr()) {
          try {
            componentslist = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentinfo = componentslist.getCar();
          Object componentName = lists.caddr.apply1(componentinfo);
          Object componentType = lists.cadr.apply1(componentinfo);
          Object containerName = lists.car.apply1(componentinfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds the component from its class name with the container as constructor
          // argument; it is stored in the field named by its instance symbol and bound under that
          // symbol so later entries can use it as their container.
          Object component = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, component);
        }
        Pair varlist;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varlist.getCdr()) {
          try {
            varlist = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varinfo = varlist.getCar();
          Object var = lists.car.apply1(varinfo);
          Object valThunk = lists.cadr.apply1(varinfo);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is called now and its result, not the thunk, is stored.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair formslist;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = formslist.getCdr()) {
          try {
            formslist = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // In a non-REPL run this is where the form properties from thunk 19 get applied.
          misc.force(formslist.getCar());
        }
        Pair componentslist2;
        for (Object rest = components; rest != LList.Empty; rest = componentslist2.getCdr()) {
          try {
            componentslist2 = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentinfo = componentslist2.getCar();
          Object initThunk = lists.cadddr.apply1(componentinfo);
          // Entries queued with Boolean.FALSE, such as Network1's, have no property step.
          if (initThunk != Boolean.FALSE)
            {
            Scheme.applyToArgs.apply1(initThunk);
            }
        }
        Pair componentslist3;
        for (Object rest = components; rest != LList.Empty; rest = componentslist3.getCdr()) {
          try {
            componentslist3 = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentinfo = componentslist3.getCar();
          Object componentName = lists.caddr.apply1(componentinfo);
          // Initialize is called only after every component has been built and given its
          // properties.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      }
    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol, so the symbols Network1 and $OnConnect
   * give Network1$OnConnect. Names are pushed onto the front of a list, then reversed in place
   * before string-append to restore argument order. A non-symbol argument raises WrongType under
   * the name symbol->string.
   */
  static public SimpleSymbol symbolAppend$V(Object[] args) {
    try {
      LList symbols = LList.makeList(args, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)rest;
        } catch (ClassCastException $ex) {
          throw new WrongType($ex, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol)element;
        } catch (ClassCastException $ex) {
          throw new WrongType($ex, "symbol->string", 1, element);
        }
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object arg0 = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence name;
      try {
        name = (CharSequence)arg0;
      } catch (ClassCastException $ex) {
        throw new WrongType($ex, "string->symbol", 1, arg0);
      }
      return misc.string$To$Symbol(name);
    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Builds every ModuleMethod with the selector the frame switches on, so a selector changed here
   * must change there too. The static thunks are reassigned, leaving the most recently constructed
   * instance as their owner.
   */
  public business() {
    business$frame frame = new business$frame();
    ModuleInfo.register(this);
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit13, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, Lit12, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit11, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit10, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Lit9, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Lit8, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, Lit7, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Lit6, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Lit5, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Lit4, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, Lit3, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, Lit2, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, Lit1, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, Lit0, 8194);

    business.nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    business.nullValueThunk.setProperty("source-location", "/tmp/runtime3194080128951140454.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    business.formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.business$Initialize = new ModuleMethod(frame, 20, Lit45, 0);
    this.business$BackPressed = new ModuleMethod(frame, 21, Lit42, 0);
    business.webViewerPropertiesThunk = new ModuleMethod(frame, 22, null, 0);
    business.webViewerPropertiesThunk2 = new ModuleMethod(frame, 23, null, 0);
    business.facebookBannerPropertiesThunk = new ModuleMethod(frame, 24, null, 0);
    business.facebookBannerPropertiesThunk2 = new ModuleMethod(frame, 25, null, 0);
    business.labelPropertiesThunk = new ModuleMethod(frame, 26, null, 0);
    business.labelPropertiesThunk2 = new ModuleMethod(frame, 27, null, 0);
    this.Network1$OnConnect = new ModuleMethod(frame, 28, Lit17, 0);
    this.Network1$OnDisconnect = new ModuleMethod(frame, 29, Lit15, 0);
  }

  /**
   * Boolean.FALSE is the default that dispatchGenericEvent tests to detect a missing handler.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  static {
    // Builds the PrimaryColorDark (Lit53) and PrimaryColor (Lit55) values with IntNum.make from a
    // two-int array holding Color.BLACK and 0.
    int[] colorArray = new int[2];
    colorArray[0] = Color.BLACK;
    Lit53 = IntNum.make(colorArray);
    int[] colorArray1 = new int[2];
    colorArray1[0] = Color.BLACK;
    Lit55 = IntNum.make(colorArray1);
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // VoidConsumer discards whatever run(CallContext) writes; the saved consumer and any caught
    // throwable are then passed to ModuleBody.runCleanup.
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex = null;
    try {
      run($ctx);
    } catch (Throwable $ex2) {
      $ex = $ex2;
    }
    ModuleBody.runCleanup($ctx, $ex, $result);
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets the original throwable escape unchanged, as in business$frame.
    throw (T) thrown;
  }
}
