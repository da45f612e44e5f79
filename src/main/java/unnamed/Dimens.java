package unnamed;

/**
 * Holds static int fields only and is abstract, so it is never instantiated. The fields are not
 * final, so they are not compile-time constants: they cannot be case labels in a switch, and
 * assigning to one changes the value every reader sees. Fields are declared in plain character
 * order of their names, and the values rise along that same order throughout the class.
 */
public abstract class Dimens {
    public static int activity_horizontal_margin = 2131099729; // dimen
    public static int activity_vertical_margin = 2131099730; // dimen
    public static int appbar_padding = 2131099731; // dimen
    public static int appbar_padding_top = 2131099732; // dimen
    /**
     * The gap from appbar_padding_top (2131099732) to dp_0 (2131099801) is 69, so values are not
     * consecutive across groups. Never compute one field's value from a neighbour's by adding an
     * offset.
     */
    public static int dp_0 = 2131099801; // dimen
    public static int dp_0_1 = 2131099802; // dimen
    public static int dp_0_5 = 2131099803; // dimen
    public static int dp_1 = 2131099804; // dimen
    /**
     * Character order puts dp_10 right after dp_1 and before dp_100, and dp_11 only after dp_109.
     * A new field should go at its character-order position with a value between its neighbours'
     * values, so the ascending order holds.
     */
    public static int dp_10 = 2131099805; // dimen
    public static int dp_100 = 2131099806; // dimen
    public static int dp_101 = 2131099807; // dimen
    public static int dp_102 = 2131099808; // dimen
    public static int dp_103 = 2131099809; // dimen
    public static int dp_104 = 2131099810; // dimen
    public static int dp_105 = 2131099811; // dimen
    public static int dp_106 = 2131099812; // dimen
    public static int dp_107 = 2131099813; // dimen
    public static int dp_108 = 2131099814; // dimen
    public static int dp_109 = 2131099815; // dimen
    public static int dp_11 = 2131099816; // dimen
    public static int dp_110 = 2131099817; // dimen
    public static int dp_111 = 2131099818; // dimen
    public static int dp_112 = 2131099819; // dimen
    public static int dp_113 = 2131099820; // dimen
    public static int dp_114 = 2131099821; // dimen
    public static int dp_115 = 2131099822; // dimen
    public static int dp_116 = 2131099823; // dimen
    public static int dp_117 = 2131099824; // dimen
    public static int dp_118 = 2131099825; // dimen
    public static int dp_119 = 2131099826; // dimen
    public static int dp_12 = 2131099827; // dimen
    public static int dp_120 = 2131099828; // dimen
    public static int dp_121 = 2131099829; // dimen
    public static int dp_122 = 2131099830; // dimen
    public static int dp_123 = 2131099831; // dimen
    public static int dp_124 = 2131099832; // dimen
    public static int dp_125 = 2131099833; // dimen
    public static int dp_126 = 2131099834; // dimen
    public static int dp_127 = 2131099835; // dimen
    public static int dp_128 = 2131099836; // dimen
    public static int dp_129 = 2131099837; // dimen
    public static int dp_13 = 2131099838; // dimen
    public static int dp_130 = 2131099839; // dimen
    public static int dp_131 = 2131099840; // dimen
    public static int dp_132 = 2131099841; // dimen
    public static int dp_133 = 2131099842; // dimen
    public static int dp_134 = 2131099843; // dimen
    public static int dp_135 = 2131099844; // dimen
    public static int dp_136 = 2131099845; // dimen
    public static int dp_137 = 2131099846; // dimen
    public static int dp_138 = 2131099847; // dimen
    public static int dp_139 = 2131099848; // dimen
    public static int dp_14 = 2131099849; // dimen
    public static int dp_140 = 2131099850; // dimen
    public static int dp_141 = 2131099851; // dimen
    public static int dp_142 = 2131099852; // dimen
    public static int dp_143 = 2131099853; // dimen
    public static int dp_144 = 2131099854; // dimen
    public static int dp_145 = 2131099855; // dimen
    public static int dp_146 = 2131099856; // dimen
    public static int dp_147 = 2131099857; // dimen
    public static int dp_148 = 2131099858; // dimen
    public static int dp_149 = 2131099859; // dimen
    public static int dp_15 = 2131099860; // dimen
    public static int dp_150 = 2131099861; // dimen
    public static int dp_151 = 2131099862; // dimen
    public static int dp_152 = 2131099863; // dimen
    public static int dp_153 = 2131099864; // dimen
    public static int dp_154 = 2131099865; // dimen
    public static int dp_155 = 2131099866; // dimen
    public static int dp_156 = 2131099867; // dimen
    public static int dp_157 = 2131099868; // dimen
    public static int dp_158 = 2131099869; // dimen
    public static int dp_159 = 2131099870; // dimen
    public static int dp_16 = 2131099871; // dimen
    public static int dp_160 = 2131099872; // dimen
    public static int dp_161 = 2131099873; // dimen
    public static int dp_162 = 2131099874; // dimen
    public static int dp_163 = 2131099875; // dimen
    public static int dp_164 = 2131099876; // dimen
    public static int dp_165 = 2131099877; // dimen
    public static int dp_166 = 2131099878; // dimen
    public static int dp_167 = 2131099879; // dimen
    public static int dp_168 = 2131099880; // dimen
    public static int dp_169 = 2131099881; // dimen
    public static int dp_17 = 2131099882; // dimen
    public static int dp_170 = 2131099883; // dimen
    public static int dp_171 = 2131099884; // dimen
    public static int dp_172 = 2131099885; // dimen
    public static int dp_173 = 2131099886; // dimen
    public static int dp_174 = 2131099887; // dimen
    public static int dp_175 = 2131099888; // dimen
    public static int dp_176 = 2131099889; // dimen
    public static int dp_177 = 2131099890; // dimen
    public static int dp_178 = 2131099891; // dimen
    public static int dp_179 = 2131099892; // dimen
    public static int dp_18 = 2131099893; // dimen
    public static int dp_180 = 2131099894; // dimen
    public static int dp_181 = 2131099895; // dimen
    public static int dp_182 = 2131099896; // dimen
    public static int dp_183 = 2131099897; // dimen
    public static int dp_184 = 2131099898; // dimen
    public static int dp_185 = 2131099899; // dimen
    public static int dp_186 = 2131099900; // dimen
    public static int dp_187 = 2131099901; // dimen
    public static int dp_188 = 2131099902; // dimen
    public static int dp_189 = 2131099903; // dimen
    public static int dp_19 = 2131099904; // dimen
    public static int dp_190 = 2131099905; // dimen
    public static int dp_191 = 2131099906; // dimen
    public static int dp_192 = 2131099907; // dimen
    public static int dp_193 = 2131099908; // dimen
    public static int dp_194 = 2131099909; // dimen
    public static int dp_195 = 2131099910; // dimen
    public static int dp_196 = 2131099911; // dimen
    public static int dp_197 = 2131099912; // dimen
    public static int dp_198 = 2131099913; // dimen
    public static int dp_199 = 2131099914; // dimen
    /**
     * dp_1_5 comes after dp_199 because '_' sorts after every digit. Its value, 2131099915, is one
     * more than dp_199's, 2131099914, which keeps the rise unbroken.
     */
    public static int dp_1_5 = 2131099915; // dimen
    public static int dp_2 = 2131099916; // dimen
    public static int dp_20 = 2131099917; // dimen
    public static int dp_200 = 2131099918; // dimen
    public static int dp_201 = 2131099919; // dimen
    public static int dp_202 = 2131099920; // dimen
    public static int dp_203 = 2131099921; // dimen
    public static int dp_204 = 2131099922; // dimen
    public static int dp_205 = 2131099923; // dimen
    public static int dp_206 = 2131099924; // dimen
    public static int dp_207 = 2131099925; // dimen
    public static int dp_208 = 2131099926; // dimen
    public static int dp_209 = 2131099927; // dimen
    public static int dp_21 = 2131099928; // dimen
    public static int dp_210 = 2131099929; // dimen
    public static int dp_211 = 2131099930; // dimen
    public static int dp_212 = 2131099931; // dimen
    public static int dp_213 = 2131099932; // dimen
    public static int dp_214 = 2131099933; // dimen
    public static int dp_215 = 2131099934; // dimen
    public static int dp_216 = 2131099935; // dimen
    public static int dp_217 = 2131099936; // dimen
    public static int dp_218 = 2131099937; // dimen
    public static int dp_219 = 2131099938; // dimen
    public static int dp_22 = 2131099939; // dimen
    public static int dp_220 = 2131099940; // dimen
    public static int dp_221 = 2131099941; // dimen
    public static int dp_222 = 2131099942; // dimen
    public static int dp_223 = 2131099943; // dimen
    public static int dp_224 = 2131099944; // dimen
    public static int dp_225 = 2131099945; // dimen
    public static int dp_226 = 2131099946; // dimen
    public static int dp_227 = 2131099947; // dimen
    public static int dp_228 = 2131099948; // dimen
    public static int dp_229 = 2131099949; // dimen
    public static int dp_23 = 2131099950; // dimen
    public static int dp_230 = 2131099951; // dimen
    public static int dp_231 = 2131099952; // dimen
    public static int dp_232 = 2131099953; // dimen
    public static int dp_233 = 2131099954; // dimen
    public static int dp_234 = 2131099955; // dimen
    public static int dp_235 = 2131099956; // dimen
    public static int dp_236 = 2131099957; // dimen
    public static int dp_237 = 2131099958; // dimen
    public static int dp_238 = 2131099959; // dimen
    public static int dp_239 = 2131099960; // dimen
    public static int dp_24 = 2131099961; // dimen
    public static int dp_240 = 2131099962; // dimen
    public static int dp_241 = 2131099963; // dimen
    public static int dp_242 = 2131099964; // dimen
    public static int dp_243 = 2131099965; // dimen
    public static int dp_244 = 2131099966; // dimen
    public static int dp_245 = 2131099967; // dimen
    public static int dp_246 = 2131099968; // dimen
    public static int dp_247 = 2131099969; // dimen
    public static int dp_248 = 2131099970; // dimen
    public static int dp_249 = 2131099971; // dimen
    public static int dp_25 = 2131099972; // dimen
    public static int dp_250 = 2131099973; // dimen
    public static int dp_251 = 2131099974; // dimen
    public static int dp_252 = 2131099975; // dimen
    public static int dp_253 = 2131099976; // dimen
    public static int dp_254 = 2131099977; // dimen
    public static int dp_255 = 2131099978; // dimen
    public static int dp_256 = 2131099979; // dimen
    public static int dp_257 = 2131099980; // dimen
    public static int dp_258 = 2131099981; // dimen
    public static int dp_259 = 2131099982; // dimen
    public static int dp_26 = 2131099983; // dimen
    public static int dp_260 = 2131099984; // dimen
    public static int dp_261 = 2131099985; // dimen
    public static int dp_262 = 2131099986; // dimen
    public static int dp_263 = 2131099987; // dimen
    public static int dp_264 = 2131099988; // dimen
    public static int dp_265 = 2131099989; // dimen
    public static int dp_266 = 2131099990; // dimen
    public static int dp_267 = 2131099991; // dimen
    public static int dp_268 = 2131099992; // dimen
    public static int dp_269 = 2131099993; // dimen
    public static int dp_27 = 2131099994; // dimen
    public static int dp_270 = 2131099995; // dimen
    public static int dp_271 = 2131099996; // dimen
    public static int dp_272 = 2131099997; // dimen
    public static int dp_273 = 2131099998; // dimen
    public static int dp_274 = 2131099999; // dimen
    public static int dp_275 = 2131100000; // dimen
    public static int dp_276 = 2131100001; // dimen
    public static int dp_277 = 2131100002; // dimen
    public static int dp_278 = 2131100003; // dimen
    public static int dp_279 = 2131100004; // dimen
    public static int dp_28 = 2131100005; // dimen
    public static int dp_280 = 2131100006; // dimen
    public static int dp_281 = 2131100007; // dimen
    public static int dp_282 = 2131100008; // dimen
    public static int dp_283 = 2131100009; // dimen
    public static int dp_284 = 2131100010; // dimen
    public static int dp_285 = 2131100011; // dimen
    public static int dp_286 = 2131100012; // dimen
    public static int dp_287 = 2131100013; // dimen
    public static int dp_288 = 2131100014; // dimen
    public static int dp_289 = 2131100015; // dimen
    public static int dp_29 = 2131100016; // dimen
    public static int dp_290 = 2131100017; // dimen
    public static int dp_291 = 2131100018; // dimen
    public static int dp_292 = 2131100019; // dimen
    public static int dp_293 = 2131100020; // dimen
    public static int dp_294 = 2131100021; // dimen
    public static int dp_295 = 2131100022; // dimen
    public static int dp_296 = 2131100023; // dimen
    public static int dp_297 = 2131100024; // dimen
    public static int dp_298 = 2131100025; // dimen
    public static int dp_299 = 2131100026; // dimen
    /**
     * dp_2_5 sits after dp_299 for the same '_'-after-digit reason, and its value 2131100027
     * follows dp_299's 2131100026.
     */
    public static int dp_2_5 = 2131100027; // dimen
    public static int dp_3 = 2131100028; // dimen
    public static int dp_30 = 2131100029; // dimen
    public static int dp_300 = 2131100030; // dimen
    public static int dp_301 = 2131100031; // dimen
    public static int dp_302 = 2131100032; // dimen
    public static int dp_303 = 2131100033; // dimen
    public static int dp_304 = 2131100034; // dimen
    public static int dp_305 = 2131100035; // dimen
    public static int dp_306 = 2131100036; // dimen
    public static int dp_307 = 2131100037; // dimen
    public static int dp_308 = 2131100038; // dimen
    public static int dp_309 = 2131100039; // dimen
    public static int dp_31 = 2131100040; // dimen
    public static int dp_310 = 2131100041; // dimen
    public static int dp_311 = 2131100042; // dimen
    public static int dp_312 = 2131100043; // dimen
    public static int dp_313 = 2131100044; // dimen
    public static int dp_314 = 2131100045; // dimen
    public static int dp_315 = 2131100046; // dimen
    public static int dp_316 = 2131100047; // dimen
    public static int dp_317 = 2131100048; // dimen
    public static int dp_318 = 2131100049; // dimen
    public static int dp_319 = 2131100050; // dimen
    public static int dp_32 = 2131100051; // dimen
    public static int dp_320 = 2131100052; // dimen
    public static int dp_321 = 2131100053; // dimen
    public static int dp_322 = 2131100054; // dimen
    public static int dp_323 = 2131100055; // dimen
    public static int dp_324 = 2131100056; // dimen
    public static int dp_325 = 2131100057; // dimen
    public static int dp_326 = 2131100058; // dimen
    public static int dp_327 = 2131100059; // dimen
    public static int dp_328 = 2131100060; // dimen
    public static int dp_329 = 2131100061; // dimen
    public static int dp_33 = 2131100062; // dimen
    public static int dp_330 = 2131100063; // dimen
    public static int dp_331 = 2131100064; // dimen
    public static int dp_332 = 2131100065; // dimen
    public static int dp_333 = 2131100066; // dimen
    public static int dp_334 = 2131100067; // dimen
    public static int dp_335 = 2131100068; // dimen
    public static int dp_336 = 2131100069; // dimen
    public static int dp_337 = 2131100070; // dimen
    public static int dp_338 = 2131100071; // dimen
    public static int dp_339 = 2131100072; // dimen
    public static int dp_34 = 2131100073; // dimen
    public static int dp_340 = 2131100074; // dimen
    public static int dp_341 = 2131100075; // dimen
    public static int dp_342 = 2131100076; // dimen
    public static int dp_343 = 2131100077; // dimen
    public static int dp_344 = 2131100078; // dimen
    public static int dp_345 = 2131100079; // dimen
    public static int dp_346 = 2131100080; // dimen
    public static int dp_347 = 2131100081; // dimen
    public static int dp_348 = 2131100082; // dimen
    public static int dp_349 = 2131100083; // dimen
    public static int dp_35 = 2131100084; // dimen
    public static int dp_350 = 2131100085; // dimen
    public static int dp_351 = 2131100086; // dimen
    public static int dp_352 = 2131100087; // dimen
    public static int dp_353 = 2131100088; // dimen
    public static int dp_354 = 2131100089; // dimen
    public static int dp_355 = 2131100090; // dimen
    public static int dp_356 = 2131100091; // dimen
    public static int dp_357 = 2131100092; // dimen
    public static int dp_358 = 2131100093; // dimen
    public static int dp_359 = 2131100094; // dimen
    public static int dp_36 = 2131100095; // dimen
    public static int dp_360 = 2131100096; // dimen
    /**
     * From here the numeric suffixes are no longer consecutive (360, 365, 370, 375, 382), yet the
     * values still step by one. A missing suffix here does not mean a gap in the values.
     */
    public static int dp_365 = 2131100097; // dimen
    public static int dp_37 = 2131100098; // dimen
    public static int dp_370 = 2131100099; // dimen
    public static int dp_375 = 2131100100; // dimen
    public static int dp_38 = 2131100101; // dimen
    public static int dp_382 = 2131100102; // dimen
    public static int dp_39 = 2131100103; // dimen
    public static int dp_3_5 = 2131100104; // dimen
    public static int dp_4 = 2131100105; // dimen
    public static int dp_40 = 2131100106; // dimen
    public static int dp_400 = 2131100107; // dimen
    public static int dp_41 = 2131100108; // dimen
    public static int dp_410 = 2131100109; // dimen
    public static int dp_418 = 2131100110; // dimen
    public static int dp_42 = 2131100111; // dimen
    public static int dp_422 = 2131100112; // dimen
    public static int dp_43 = 2131100113; // dimen
    public static int dp_44 = 2131100114; // dimen
    public static int dp_440 = 2131100115; // dimen
    public static int dp_45 = 2131100116; // dimen
    public static int dp_46 = 2131100117; // dimen
    public static int dp_467 = 2131100118; // dimen
    public static int dp_47 = 2131100119; // dimen
    public static int dp_472 = 2131100120; // dimen
    public static int dp_48 = 2131100121; // dimen
    public static int dp_49 = 2131100122; // dimen
    public static int dp_499 = 2131100123; // dimen
    public static int dp_4_5 = 2131100124; // dimen
    public static int dp_5 = 2131100125; // dimen
    public static int dp_50 = 2131100126; // dimen
    public static int dp_500 = 2131100127; // dimen
    public static int dp_51 = 2131100128; // dimen
    public static int dp_52 = 2131100129; // dimen
    public static int dp_53 = 2131100130; // dimen
    public static int dp_535 = 2131100131; // dimen
    public static int dp_54 = 2131100132; // dimen
    public static int dp_55 = 2131100133; // dimen
    public static int dp_56 = 2131100134; // dimen
    public static int dp_57 = 2131100135; // dimen
    public static int dp_58 = 2131100136; // dimen
    /**
     * The step from dp_58 (2131100136) to dp_587 (2131100138) is 2, not 1. This is one of the
     * places where a neighbour plus one would give a wrong value.
     */
    public static int dp_587 = 2131100138; // dimen
    public static int dp_59 = 2131100139; // dimen
    public static int dp_6 = 2131100140; // dimen
    public static int dp_60 = 2131100141; // dimen
    public static int dp_600 = 2131100142; // dimen
    public static int dp_61 = 2131100143; // dimen
    public static int dp_62 = 2131100144; // dimen
    public static int dp_63 = 2131100145; // dimen
    public static int dp_64 = 2131100146; // dimen
    public static int dp_640 = 2131100147; // dimen
    public static int dp_65 = 2131100148; // dimen
    public static int dp_66 = 2131100149; // dimen
    public static int dp_67 = 2131100150; // dimen
    public static int dp_68 = 2131100151; // dimen
    public static int dp_69 = 2131100152; // dimen
    public static int dp_7 = 2131100153; // dimen
    public static int dp_70 = 2131100154; // dimen
    public static int dp_71 = 2131100155; // dimen
    public static int dp_72 = 2131100156; // dimen
    public static int dp_720 = 2131100157; // dimen
    public static int dp_73 = 2131100158; // dimen
    public static int dp_74 = 2131100159; // dimen
    public static int dp_75 = 2131100160; // dimen
    public static int dp_76 = 2131100161; // dimen
    public static int dp_77 = 2131100162; // dimen
    public static int dp_78 = 2131100163; // dimen
    public static int dp_79 = 2131100164; // dimen
    public static int dp_8 = 2131100165; // dimen
    public static int dp_80 = 2131100166; // dimen
    public static int dp_81 = 2131100167; // dimen
    public static int dp_82 = 2131100168; // dimen
    public static int dp_83 = 2131100169; // dimen
    public static int dp_84 = 2131100170; // dimen
    public static int dp_85 = 2131100171; // dimen
    public static int dp_86 = 2131100172; // dimen
    public static int dp_87 = 2131100173; // dimen
    public static int dp_88 = 2131100174; // dimen
    public static int dp_89 = 2131100175; // dimen
    public static int dp_9 = 2131100176; // dimen
    public static int dp_90 = 2131100177; // dimen
    public static int dp_91 = 2131100178; // dimen
    public static int dp_92 = 2131100179; // dimen
    public static int dp_93 = 2131100180; // dimen
    public static int dp_94 = 2131100181; // dimen
    public static int dp_95 = 2131100182; // dimen
    public static int dp_96 = 2131100183; // dimen
    public static int dp_97 = 2131100184; // dimen
    public static int dp_98 = 2131100185; // dimen
    public static int dp_99 = 2131100186; // dimen
    /**
     * The dp_m_ fields follow dp_99 because 'm' sorts after '9'. The values jump by 4, from
     * 2131100186 to 2131100190. Inside this group, dp_m_10 comes before dp_m_2 by character order.
     */
    public static int dp_m_1 = 2131100190; // dimen
    public static int dp_m_10 = 2131100191; // dimen
    public static int dp_m_12 = 2131100192; // dimen
    public static int dp_m_15 = 2131100193; // dimen
    public static int dp_m_17 = 2131100194; // dimen
    public static int dp_m_2 = 2131100195; // dimen
    public static int dp_m_20 = 2131100196; // dimen
    public static int dp_m_30 = 2131100197; // dimen
    public static int dp_m_5 = 2131100198; // dimen
    public static int dp_m_60 = 2131100199; // dimen
    public static int dp_m_8 = 2131100200; // dimen
    /**
     * fab_margin (2131100205) is 5 above dp_m_8 (2131100200), and grid_expected_size is 4 above
     * fab_margin.
     */
    public static int fab_margin = 2131100205; // dimen
    public static int grid_expected_size = 2131100209; // dimen
    /**
     * The sp_ group begins 707 above grid_expected_size (2131100916 against 2131100209). Its order
     * also puts sp_108 before sp_11 and sp_6 after sp_58.
     */
    public static int sp_1 = 2131100916; // dimen
    public static int sp_10 = 2131100917; // dimen
    public static int sp_108 = 2131100918; // dimen
    public static int sp_109 = 2131100919; // dimen
    public static int sp_11 = 2131100920; // dimen
    public static int sp_110 = 2131100921; // dimen
    public static int sp_115 = 2131100922; // dimen
    public static int sp_12 = 2131100923; // dimen
    public static int sp_126 = 2131100924; // dimen
    public static int sp_13 = 2131100925; // dimen
    public static int sp_14 = 2131100926; // dimen
    public static int sp_15 = 2131100927; // dimen
    public static int sp_156 = 2131100928; // dimen
    public static int sp_16 = 2131100929; // dimen
    public static int sp_17 = 2131100930; // dimen
    public static int sp_18 = 2131100931; // dimen
    public static int sp_181 = 2131100932; // dimen
    public static int sp_19 = 2131100933; // dimen
    public static int sp_20 = 2131100934; // dimen
    public static int sp_21 = 2131100935; // dimen
    public static int sp_22 = 2131100936; // dimen
    public static int sp_23 = 2131100937; // dimen
    public static int sp_24 = 2131100938; // dimen
    public static int sp_240 = 2131100939; // dimen
    public static int sp_25 = 2131100940; // dimen
    public static int sp_26 = 2131100941; // dimen
    public static int sp_28 = 2131100942; // dimen
    public static int sp_30 = 2131100943; // dimen
    public static int sp_32 = 2131100944; // dimen
    public static int sp_34 = 2131100945; // dimen
    public static int sp_36 = 2131100946; // dimen
    public static int sp_38 = 2131100947; // dimen
    public static int sp_40 = 2131100948; // dimen
    public static int sp_42 = 2131100949; // dimen
    public static int sp_48 = 2131100950; // dimen
    public static int sp_49 = 2131100951; // dimen
    public static int sp_50 = 2131100952; // dimen
    public static int sp_54 = 2131100953; // dimen
    public static int sp_55 = 2131100954; // dimen
    public static int sp_58 = 2131100955; // dimen
    public static int sp_6 = 2131100956; // dimen
    public static int sp_64 = 2131100957; // dimen
    public static int sp_65 = 2131100958; // dimen
    public static int sp_66 = 2131100959; // dimen
    public static int sp_7 = 2131100960; // dimen
    public static int sp_75 = 2131100961; // dimen
    public static int sp_8 = 2131100962; // dimen
    public static int sp_80 = 2131100963; // dimen
    public static int sp_9 = 2131100964; // dimen
    public static int sp_90 = 2131100965; // dimen
    /**
     * tab_height (2131100971) is 6 above sp_90 (2131100965).
     */
    public static int tab_height = 2131100971; // dimen
    public static int tab_icon = 2131100972; // dimen
    public static int tab_padding_bottom = 2131100973; // dimen
    public static int tab_padding_top_active = 2131100974; // dimen
    public static int tab_padding_top_inactive = 2131100975; // dimen
    public static int tab_text_size_active = 2131100976; // dimen
    public static int tab_text_size_inactive = 2131100977; // dimen
    /**
     * title_text_size (2131100980) is 3 above tab_text_size_inactive (2131100977), so it too is
     * not one past the previous field.
     */
    public static int title_text_size = 2131100980; // dimen
}
