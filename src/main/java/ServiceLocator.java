/*
 * Holds one instance per service type as public fields, which other code reads directly.
 * initServices fills them. It always builds a core set and adds a larger set unless the client is
 * in reduced mode. It gates further groups on VersionInfo2.getVersionIndex() thresholds (above 13,
 * at least 23, at least 35, below 35) and on EntityFlag targets being non-null, so any gated field
 * can still be null afterwards. Construction runs in source order, and an exception from one
 * constructor leaves every later field unassigned. A static registry list and a static phase
 * number are reset together by clinitProxy.
 */
import java.util.ArrayList;
import java.util.List;

public class ServiceLocator {

      /**
       * initServices creates this only at version index 35 or above, so on lower indexes it stays
       * null and callers must check before use.
       */
      public IntArrayProxy intArrayProxy;
      public ViewReflectionBridge viewReflectionBridge;
      /**
       * Shares the version-35 gate with intArrayProxy; at index 34 its constructor is never
       * reached.
       */
      public ObjectProxy objectProxy;
      /**
       * Also built only in the index-35-and-up block.
       */
      public AnimationProxy animationProxy;
      public ColorSlotProxy colorSlotProxy;
      public ContainerBridge containerBridge;
      public FloatMethodProxy floatMethodProxy;
      /**
       * Assigned only when the version index exceeds 13; at exactly 13 it is left null.
       */
      public GlStateProxy glStateProxy;
      public GlDrawProxy glDrawProxy;
      /**
       * Created only outside reduced mode, whatever the version index.
       */
      public GlObjectProxy glObjectProxy;
      public GlBufferProxy glBufferProxy;
      /**
       * Needs a version index of at least 23; index 22 leaves it null.
       */
      public GlParamProxy glParamProxy;
      /**
       * Part of the above-13 group, like glStateProxy.
       */
      public GlHandleProxy glHandleProxy;
      /**
       * Built only at version index 35 or more.
       */
      public GlFlagProxy glFlagProxy;
      /**
       * The last object built in the index-35 block, so an exception anywhere earlier in that
       * block leaves it null.
       */
      public LookupCache lookupCache;
      /**
       * Present only when the version index exceeds 13.
       */
      public MethodCallCache methodCallCache;
      public NameHolder nameHolder;
      public MethodInvokerProxy methodInvokerProxy;
      public MethodProxy methodProxy;
      public ObjectIndexProxy objectIndexProxy;
      public ObjectPairFieldProxy objectPairFieldProxy;
      public SlotProxy slotProxy;
      public ObjectPairProxy objectPairProxy;
      /**
       * Created together with doubleSetter and longAdapter, only when
       * EntityFlag.doubleSetterTarget is non-null at the moment initServices runs.
       */
      public PlaceholderProxy placeholderProxy;
      public StringCallProxy stringCallProxy;
      public LabelProxy labelProxy;
      public FloatPairCallProxy floatPairCallProxy;
      /**
       * Belongs to the above-13 group.
       */
      public FlagLookupProxy flagLookupProxy;
      public FloatFlagProxy floatFlagProxy;
      /**
       * Only built outside reduced mode.
       */
      public ContentPairProxy contentPairProxy;
      public ContentProxy contentProxy;
      public TextFieldProxy textFieldProxy;
      public LargeViewProxy largeViewProxy;
      public RectCallProxy rectCallProxy;
      public StringArrayProxy stringArrayProxy;
      /**
       * Despite the proxy suffix, this follows the above-13 gate and not the floatAccessor gate at
       * 35.
       */
      public FloatAccessorProxy floatAccessorProxy;
      public OverlayEntry overlayEntry;
      public DoubleAccessorProxy doubleAccessorProxy;
      public CanvasReflector canvasReflector;
      public ViewPropertyMap viewPropertyMap;
      public SetProxy setProxy;
      public MountBridge mountBridge;
      public FloatFieldProxy floatFieldProxy;
      public NamedFieldBinder namedFieldBinder;
      /**
       * Needs version index 35 or more.
       */
      public LevelBridge levelBridge;
      /**
       * Left null in reduced mode.
       */
      public InventoryBridge inventoryBridge;
      public SingleGetterBinder singleGetterBinder;
      /**
       * Created only for version indexes above 13.
       */
      public StringValueBinding stringValueBinding;
      public ObjectBinding objectBinding;
      public DoubleValueBinding doubleValueBinding;
      public BooleanFlagProxy booleanFlagProxy;
      public ObjectFloatBinding objectFloatBinding;
      public StringIntPairBinding stringIntPairBinding;
      /**
       * Assigned unconditionally, then replaced by a second new instance when the version index
       * exceeds 13, so the first object is discarded in that case.
       */
      public StringFormatBinding stringFormatBinding;
      public IntFieldBinder intFieldBinder;
      /**
       * Part of the index-35-and-up group.
       */
      public ObjectValueBinding objectValueBinding;
      public FiveIntSetterBinder fiveIntSetterBinder;
      /**
       * Created only above index 13.
       */
      public PrivateHookBinder privateHookBinder;
      public FloatGetterBinder floatGetterBinder;
      public FloatFieldBinding floatFieldBinding;
      public ScreenStateBinder screenStateBinder;
      /**
       * Built only outside reduced mode.
       */
      public ConditionalBinder conditionalBinder;
      /**
       * Needs version index 35 or more.
       */
      public ListBinding listBinding;
      public VoidSetterBinder voidSetterBinder;
      /**
       * Requires index 23 or more, but is built after the version-35 block rather than with the
       * other index-23 objects.
       */
      public QuadSetterBinder quadSetterBinder;
      /**
       * Left null in reduced mode.
       */
      public IntBinding intBinding;
      public ValueHandles valueHandles;
      public IndexedCallProxy indexedCallProxy;
      public ListArrayBinder listArrayBinder;
      /**
       * Built only outside reduced mode.
       */
      public ConditionalBinaryBinder conditionalBinaryBinder;
      public StringFieldBinder stringFieldBinder;
      public PaddingProxy paddingProxy;
      public StringPairBinding stringPairBinding;
      public DispatchProxy dispatchProxy;
      public EntityDataAccessor entityDataAccessor;
      public ReflectiveBooleanProperty reflectiveBooleanProperty;
      public IntAccessor intAccessor;
      public IntAdapter intAdapter;
      public IntInvoker intInvoker;
      public MotionReflector motionReflector;
      public IntLookup intLookup;
      public IntGetter intGetter;
      public IntSetter intSetter;
      public IntResolver intResolver;
      public IntLocator intLocator;
      public IntWrapper intWrapper;
      public IntMapper intMapper;
      public LongAccessor longAccessor;
      /**
       * Shares the EntityFlag.doubleSetterTarget gate with doubleSetter and placeholderProxy.
       */
      public LongAdapter longAdapter;
      public LongInvoker longInvoker;
      public LongLookup longLookup;
      public LongGetter longGetter;
      public LongSetter longSetter;
      public LongResolver longResolver;
      public LongLocator longLocator;
      public LongWrapper longWrapper;
      public LongMapper longMapper;
      public FloatAccessor floatAccessor;
      public FloatAdapter floatAdapter;
      public FloatInvoker floatInvoker;
      public ZoomReflector zoomReflector;
      public FloatLookup floatLookup;
      public FloatGetter floatGetter;
      /**
       * Created only when EntityFlag.floatSetterTarget is non-null during initServices.
       */
      public FloatSetter floatSetter;
      public FloatResolver floatResolver;
      public FloatLocator floatLocator;
      public FloatWrapper floatWrapper;
      public FloatMapper floatMapper;
      public DoubleAccessor doubleAccessor;
      public DoubleAdapter doubleAdapter;
      public DoubleInvoker doubleInvoker;
      /**
       * Static, so it is shared by every instance; it is null until clinitProxy runs, and each
       * clinitProxy call replaces it with a new empty list.
       */
      public static List registry;
      public DoubleLookup doubleLookup;
      public DoubleGetter doubleGetter;
      /**
       * Created only when EntityFlag.doubleSetterTarget is non-null.
       */
      public DoubleSetter doubleSetter;
      /**
       * Built on every initServices call, in reduced mode or not.
       */
      public BasicModule basicModule;
      public DoubleResolver doubleResolver;
      public DoubleLocator doubleLocator;
      public DoubleWrapper doubleWrapper;
      public DoubleMapper doubleMapper;
      public BooleanAccessor booleanAccessor;
      public BooleanAdapter booleanAdapter;
      public BooleanInvoker booleanInvoker;
      /**
       * Needs both reduced mode off and a version index above 13; failing either leaves it null.
       */
      public BooleanLookup booleanLookup;
      public BooleanGetter booleanGetter;
      public BooleanSetter booleanSetter;
      public BooleanResolver booleanResolver;
      public BooleanLocator booleanLocator;
      public BooleanWrapper booleanWrapper;
      public BooleanMapper booleanMapper;
      public StringAccessor stringAccessor;
      public StringAdapter stringAdapter;
      /**
       * Needs reduced mode off and a version index below 35, so at index 35 or more it is never
       * created.
       */
      public StringInvoker stringInvoker;
      public StringLookup stringLookup;
      public StringGetter stringGetter;
      public ResultHolder resultHolder;
      public StringSetter stringSetter;
      public SingleHandleProxy singleHandleProxy;
      public StringResolver stringResolver;
      public StringLocator stringLocator;
      public StringWrapper stringWrapper;
      public StringMapper stringMapper;
      public StringGetterProxy stringGetterProxy;
      /**
       * Same double gate as stringInvoker: not reduced and index below 35.
       */
      public ByteAccessor byteAccessor;
      public ByteAdapter byteAdapter;
      public ByteInvoker byteInvoker;
      public ByteLookup byteLookup;
      public MixedPropertyProxy mixedPropertyProxy;
      public ByteGetter byteGetter;
      public ByteSetter byteSetter;
      public ByteResolver byteResolver;
      public ByteLocator byteLocator;
      public ByteWrapper byteWrapper;
      public ByteMapper byteMapper;
      public ShortAccessor shortAccessor;
      public ShortAdapter shortAdapter;
      public ShortInvoker shortInvoker;
      public ShortLookup shortLookup;
      public ShortGetter shortGetter;
      public ShortSetter shortSetter;
      public CameraBridge cameraBridge;
      public ShortResolver shortResolver;
      public ShortLocator shortLocator;
      public ShortWrapper shortWrapper;
      public ShortMapper shortMapper;
      public CharAccessor charAccessor;
      public CharAdapter charAdapter;
      public CharInvoker charInvoker;
      public CharLookup charLookup;
      public CharGetter charGetter;
      public CharSetter charSetter;
      public CharResolver charResolver;
      public CharLocator charLocator;
      public CharWrapper charWrapper;
      public IntFieldProxy intFieldProxy;
      public GlArrayProxy glArrayProxy;
      public CharMapper charMapper;
      public EnumAccessor enumAccessor;
      /**
       * Gated on index above 13 and built near the end of initServices, after the version-35
       * block.
       */
      public EnumAdapter enumAdapter;
      public EnumInvoker enumInvoker;
      public StaticArrayHolder staticArrayHolder;
      public EnumLookup enumLookup;
      public EnumGetter enumGetter;
      public FlagSetBinder flagSetBinder;
      public EnumSetter enumSetter;
      public EnumResolver enumResolver;
      public EnumLocator enumLocator;
      public EnumWrapper enumWrapper;
      /**
       * Requires version index 23 or more.
       */
      public EnumMapper enumMapper;
      public ClassAccessor classAccessor;
      public ClassAdapter classAdapter;
      public ClassInvoker classInvoker;
      public ClassLookup classLookup;
      public ClassGetter classGetter;
      public ClassSetter classSetter;
      public ClassResolver classResolver;
      public ClassLocator classLocator;
      public ClassWrapper classWrapper;
      public ClassMapper classMapper;
      public FieldAccessor fieldAccessor;
      public FieldAdapter fieldAdapter;
      public FieldInvoker fieldInvoker;
      public BlurProxy blurProxy;
      public FieldLookup fieldLookup;
      public FieldGetter fieldGetter;
      public FieldSetter fieldSetter;
      public HeldItemBridge heldItemBridge;
      public FieldResolver fieldResolver;
      public FieldLocator fieldLocator;
      public FieldWrapper fieldWrapper;
      public HandleReflector handleReflector;
      public FieldMapper fieldMapper;
      public MethodAccessor methodAccessor;
      public MethodAdapter methodAdapter;
      public MethodInvoker methodInvoker;
      /**
       * Only created outside reduced mode with a version index below 35.
       */
      public MethodLookup methodLookup;
      public MethodGetter methodGetter;
      public MethodSetter methodSetter;
      public MethodResolver methodResolver;
      /**
       * Part of the index-23-and-up group.
       */
      public WorldBridge worldBridge;
      public MethodLocator methodLocator;
      public MethodWrapper methodWrapper;
      public MethodMapper methodMapper;
      public ConstructorAccessor constructorAccessor;
      public ConstructorAdapter constructorAdapter;
      public ConstructorInvoker constructorInvoker;
      public ConstructorLookup constructorLookup;
      /**
       * Static and shared across instances; only setPhase and clinitProxy change it.
       */
      private static int phase;
      public ConstructorGetter constructorGetter;
      public ConstructorResolver constructorResolver;
      public ConstructorLocator constructorLocator;
      public ConstructorWrapper constructorWrapper;
      public ConstructorMapper constructorMapper;
      public ArrayAccessor arrayAccessor;
      public ArrayAdapter arrayAdapter;
      public ArrayInvoker arrayInvoker;
      /**
       * Built only when not in reduced mode and the version index is below 35.
       */
      public ArrayLookup arrayLookup;
      public ArrayGetter arrayGetter;
      /**
       * Created only when EntityFlag.arraySetterTarget is non-null; Client.arraySetterAvailable is
       * set at the same point.
       */
      public ArraySetter arraySetter;
      public ArrayResolver arrayResolver;
      public CollectionProxy collectionProxy;
      public PropertyHandles propertyHandles;
      public ArrayLocator arrayLocator;
      public ArrayWrapper arrayWrapper;

      /**
       * Writes the shared static value, so a change is seen through every instance.
       */
      public static void setPhase(int value) {
            phase = value;
      }

      /**
       * Creates the registry before resetting phase to 0; calling it again drops everything held
       * in the old list.
       */
      static void clinitProxy() {
            registry = new ArrayList();
            setPhase(0);
      }

      /**
       * Assigns fields on this instance. Calling it again replaces every object it reaches with a
       * new one, but a gated field whose condition is now false keeps its earlier object instead
       * of reverting to null.
       */
      public void initServices() {
            getPhase();
            // Reduced mode skips this whole block, including both nested version checks; for
            // example, in reduced mode at index 20, booleanLookup and arrayLookup both stay null.
            if (!Client.instance.isReducedMode()) {
                  intLookup = new IntLookup();
                  glObjectProxy = new GlObjectProxy();
                  enumLookup = new EnumLookup();
                  charLookup = new CharLookup();
                  arrayWrapper = new ArrayWrapper();
                  charAdapter = new CharAdapter();
                  longInvoker = new LongInvoker();
                  intBinding = new IntBinding();
                  enumSetter = new EnumSetter();
                  doubleLookup = new DoubleLookup();
                  conditionalBinaryBinder = new ConditionalBinaryBinder();
                  floatLookup = new FloatLookup();
                  methodSetter = new MethodSetter();
                  inventoryBridge = new InventoryBridge();
                  contentPairProxy = new ContentPairProxy();
                  fieldWrapper = new FieldWrapper();
                  enumWrapper = new EnumWrapper();
                  constructorLookup = new ConstructorLookup();
                  longLookup = new LongLookup();
                  classResolver = new ClassResolver();
                  enumLocator = new EnumLocator();
                  conditionalBinder = new ConditionalBinder();
                  // Worked example: outside reduced mode, index 20 passes both nested checks (20 >
                  // 13 and 20 < 35), index 10 passes only the second, and index 40 only the first.
                  if (VersionInfo2.getVersionIndex() > 13) {
                        booleanLookup = new BooleanLookup();
                  }
                  // Below 35 is the exact complement of the later index-35 block, so one call
                  // never creates these four objects together with that group.
                  if (VersionInfo2.getVersionIndex() < 35) {
                        arrayLookup = new ArrayLookup();
                        byteAccessor = new ByteAccessor();
                        methodLookup = new MethodLookup();
                        stringInvoker = new StringInvoker();
                  }
                  // Still inside the non-reduced block, after both version checks.
                  floatFieldBinding = new FloatFieldBinding();
            }
            // Everything from here on runs in reduced mode as well.
            intSetter = new IntSetter();
            methodGetter = new MethodGetter();
            booleanResolver = new BooleanResolver();
            contentProxy = new ContentProxy();
            objectBinding = new ObjectBinding();
            textFieldProxy = new TextFieldProxy();
            constructorAdapter = new ConstructorAdapter();
            floatMethodProxy = new FloatMethodProxy();
            namedFieldBinder = new NamedFieldBinder();
            classLocator = new ClassLocator();
            doubleLocator = new DoubleLocator();
            floatAdapter = new FloatAdapter();
            byteGetter = new ByteGetter();
            shortSetter = new ShortSetter();
            charSetter = new CharSetter();
            intAccessor = new IntAccessor();
            entityDataAccessor = new EntityDataAccessor();
            propertyHandles = new PropertyHandles();
            intWrapper = new IntWrapper();
            classLookup = new ClassLookup();
            classMapper = new ClassMapper();
            glDrawProxy = new GlDrawProxy();
            glArrayProxy = new GlArrayProxy();
            mountBridge = new MountBridge();
            constructorGetter = new ConstructorGetter();
            doubleAdapter = new DoubleAdapter();
            shortInvoker = new ShortInvoker();
            longAccessor = new LongAccessor();
            shortAccessor = new ShortAccessor();
            cameraBridge = new CameraBridge();
            blurProxy = new BlurProxy();
            methodInvokerProxy = new MethodInvokerProxy();
            charLocator = new CharLocator();
            enumGetter = new EnumGetter();
            glBufferProxy = new GlBufferProxy();
            flagSetBinder = new FlagSetBinder();
            stringIntPairBinding = new StringIntPairBinding();
            byteInvoker = new ByteInvoker();
            arrayAccessor = new ArrayAccessor();
            constructorResolver = new ConstructorResolver();
            booleanAccessor = new BooleanAccessor();
            objectPairFieldProxy = new ObjectPairFieldProxy();
            rectCallProxy = new RectCallProxy();
            largeViewProxy = new LargeViewProxy();
            objectFloatBinding = new ObjectFloatBinding();
            classSetter = new ClassSetter();
            indexedCallProxy = new IndexedCallProxy();
            byteMapper = new ByteMapper();
            collectionProxy = new CollectionProxy();
            booleanGetter = new BooleanGetter();
            charResolver = new CharResolver();
            shortResolver = new ShortResolver();
            stringLocator = new StringLocator();
            floatFlagProxy = new FloatFlagProxy();
            containerBridge = new ContainerBridge();
            viewReflectionBridge = new ViewReflectionBridge();
            booleanFlagProxy = new BooleanFlagProxy();
            stringAccessor = new StringAccessor();
            intFieldProxy = new IntFieldProxy();
            longGetter = new LongGetter();
            objectIndexProxy = new ObjectIndexProxy();
            overlayEntry = new OverlayEntry();
            enumAccessor = new EnumAccessor();
            floatPairCallProxy = new FloatPairCallProxy();
            stringGetter = new StringGetter();
            reflectiveBooleanProperty = new ReflectiveBooleanProperty();
            floatResolver = new FloatResolver();
            fieldInvoker = new FieldInvoker();
            shortLocator = new ShortLocator();
            stringArrayProxy = new StringArrayProxy();
            floatWrapper = new FloatWrapper();
            stringSetter = new StringSetter();
            arrayAdapter = new ArrayAdapter();
            fieldResolver = new FieldResolver();
            stringGetterProxy = new StringGetterProxy();
            longWrapper = new LongWrapper();
            setProxy = new SetProxy();
            stringPairBinding = new StringPairBinding();
            labelProxy = new LabelProxy();
            fieldMapper = new FieldMapper();
            intResolver = new IntResolver();
            floatFieldProxy = new FloatFieldProxy();
            constructorAccessor = new ConstructorAccessor();
            singleHandleProxy = new SingleHandleProxy();
            valueHandles = new ValueHandles();
            byteWrapper = new ByteWrapper();
            charAccessor = new CharAccessor();
            charMapper = new CharMapper();
            shortLookup = new ShortLookup();
            doubleAccessorProxy = new DoubleAccessorProxy();
            mixedPropertyProxy = new MixedPropertyProxy();
            colorSlotProxy = new ColorSlotProxy();
            byteLookup = new ByteLookup();
            classAdapter = new ClassAdapter();
            fieldGetter = new FieldGetter();
            slotProxy = new SlotProxy();
            methodLocator = new MethodLocator();
            floatGetter = new FloatGetter();
            stringResolver = new StringResolver();
            enumInvoker = new EnumInvoker();
            heldItemBridge = new HeldItemBridge();
            constructorWrapper = new ConstructorWrapper();
            fiveIntSetterBinder = new FiveIntSetterBinder();
            arrayInvoker = new ArrayInvoker();
            enumResolver = new EnumResolver();
            stringFormatBinding = new StringFormatBinding();
            intFieldBinder = new IntFieldBinder();
            byteAdapter = new ByteAdapter();
            objectPairProxy = new ObjectPairProxy();
            voidSetterBinder = new VoidSetterBinder();
            viewPropertyMap = new ViewPropertyMap();
            arrayGetter = new ArrayGetter();
            floatInvoker = new FloatInvoker();
            zoomReflector = new ZoomReflector();
            methodResolver = new MethodResolver();
            nameHolder = new NameHolder();
            methodAdapter = new MethodAdapter();
            singleGetterBinder = new SingleGetterBinder();
            resultHolder = new ResultHolder();
            methodInvoker = new MethodInvoker();
            handleReflector = new HandleReflector();
            intMapper = new IntMapper();
            booleanMapper = new BooleanMapper();
            basicModule = new BasicModule();
            staticArrayHolder = new StaticArrayHolder();
            longResolver = new LongResolver();
            classWrapper = new ClassWrapper();
            longLocator = new LongLocator();
            stringCallProxy = new StringCallProxy();
            doubleValueBinding = new DoubleValueBinding();
            intGetter = new IntGetter();
            charGetter = new CharGetter();
            floatMapper = new FloatMapper();
            stringMapper = new StringMapper();
            booleanInvoker = new BooleanInvoker();
            // The object and the Client flag are set together. Nothing here sets the flag back to
            // false, so a true value from an earlier call survives even if the target is null
            // later.
            if (EntityFlag.arraySetterTarget != null) {
                  arraySetter = new ArraySetter();
                  Client.arraySetterAvailable = true;
            }
            // EntityFlag targets are read at call time, so they must already be populated when
            // initServices runs for these setters to appear.
            if (EntityFlag.floatSetterTarget != null) {
                  floatSetter = new FloatSetter();
            }
            // The lowest index that enters this group is 14.
            if (VersionInfo2.getVersionIndex() > 13) {
                  byteSetter = new ByteSetter();
                  longSetter = new LongSetter();
                  glHandleProxy = new GlHandleProxy();
                  doubleInvoker = new DoubleInvoker();
                  booleanSetter = new BooleanSetter();
                  constructorLocator = new ConstructorLocator();
                  methodCallCache = new MethodCallCache();
                  byteResolver = new ByteResolver();
                  fieldLookup = new FieldLookup();
                  methodWrapper = new MethodWrapper();
                  flagLookupProxy = new FlagLookupProxy();
                  classGetter = new ClassGetter();
                  floatAccessorProxy = new FloatAccessorProxy();
                  classAccessor = new ClassAccessor();
                  charWrapper = new CharWrapper();
                  glStateProxy = new GlStateProxy();
                  shortWrapper = new ShortWrapper();
                  shortAdapter = new ShortAdapter();
                  // Replaces the StringFormatBinding created unconditionally earlier in this
                  // method.
                  stringFormatBinding = new StringFormatBinding();
                  shortGetter = new ShortGetter();
                  fieldAdapter = new FieldAdapter();
                  booleanLocator = new BooleanLocator();
                  fieldLocator = new FieldLocator();
                  charInvoker = new CharInvoker();
                  stringValueBinding = new StringValueBinding();
                  privateHookBinder = new PrivateHookBinder();
                  // Stores a freshly allocated four-element int array in IntArrayStore, only for
                  // indexes above 13.
                  IntArrayStore.store(new int[4]);
            }
            dispatchProxy = new DispatchProxy();
            motionReflector = new MotionReflector();
            // Index 23 enters this group and index 22 does not; at index 20, none of these six
            // objects nor quadSetterBinder are created.
            if (VersionInfo2.getVersionIndex() >= 23) {
                  enumMapper = new EnumMapper();
                  doubleAccessor = new DoubleAccessor();
                  glParamProxy = new GlParamProxy();
                  booleanAdapter = new BooleanAdapter();
                  worldBridge = new WorldBridge();
                  doubleWrapper = new DoubleWrapper();
            }
            listArrayBinder = new ListArrayBinder();
            // All three objects share this single gate.
            if (EntityFlag.doubleSetterTarget != null) {
                  doubleSetter = new DoubleSetter();
                  longAdapter = new LongAdapter();
                  placeholderProxy = new PlaceholderProxy();
            }
            // The largest version group. Outside reduced mode it excludes the below-35 objects
            // built earlier, and in reduced mode it still runs.
            if (VersionInfo2.getVersionIndex() >= 35) {
                  doubleResolver = new DoubleResolver();
                  paddingProxy = new PaddingProxy();
                  constructorMapper = new ConstructorMapper();
                  listBinding = new ListBinding();
                  objectProxy = new ObjectProxy();
                  longMapper = new LongMapper();
                  floatLocator = new FloatLocator();
                  floatGetterBinder = new FloatGetterBinder();
                  constructorInvoker = new ConstructorInvoker();
                  stringFieldBinder = new StringFieldBinder();
                  levelBridge = new LevelBridge();
                  arrayResolver = new ArrayResolver();
                  stringAdapter = new StringAdapter();
                  glFlagProxy = new GlFlagProxy();
                  booleanWrapper = new BooleanWrapper();
                  floatAccessor = new FloatAccessor();
                  intAdapter = new IntAdapter();
                  stringLookup = new StringLookup();
                  fieldAccessor = new FieldAccessor();
                  objectValueBinding = new ObjectValueBinding();
                  intLocator = new IntLocator();
                  methodAccessor = new MethodAccessor();
                  stringWrapper = new StringWrapper();
                  animationProxy = new AnimationProxy();
                  intArrayProxy = new IntArrayProxy();
                  canvasReflector = new CanvasReflector();
                  methodProxy = new MethodProxy();
                  fieldSetter = new FieldSetter();
                  doubleMapper = new DoubleMapper();
                  doubleGetter = new DoubleGetter();
                  byteLocator = new ByteLocator();
                  arrayLocator = new ArrayLocator();
                  classInvoker = new ClassInvoker();
                  lookupCache = new LookupCache();
            }
            intInvoker = new IntInvoker();
            screenStateBinder = new ScreenStateBinder();
            // Same threshold as the earlier index-23 block, but evaluated after screenStateBinder
            // has been built.
            if (VersionInfo2.getVersionIndex() >= 23) {
                  quadSetterBinder = new QuadSetterBinder();
            }
            // Same above-13 threshold as the large block, evaluated again at the end.
            if (VersionInfo2.getVersionIndex() > 13) {
                  enumAdapter = new EnumAdapter();
            }
            // These final two run unconditionally, so they are set whenever initServices completes
            // without an exception.
            methodMapper = new MethodMapper();
            shortMapper = new ShortMapper();
      }

      /**
       * Returns whatever setPhase last stored, which is 0 right after clinitProxy.
       */
      public static int getPhase() {
            return phase;
      }
}
