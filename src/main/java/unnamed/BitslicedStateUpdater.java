/*
 * Advances a mutable zzbn object by one fixed run of bitwise assignments each time process is
 * called. The constructor only stores the reference. process then reads and rewrites dozens of
 * that object's fields in a strict order, and later steps consume values written a few steps
 * earlier, so moving a line changes the outcome. Because only AND, OR, XOR and NOT appear, each
 * bit position evolves independently of its neighbours and no step can overflow. Repeated calls
 * compound on the same object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbn;

/**
 * Updates a shared bitsliced state in place: each field of the zzbn holds many parallel one-bit
 * lanes, and every step is a bitwise AND, OR, XOR or NOT applied to all lanes at once. The result
 * lives only in that state object, not in the arrays passed to process.
 */
public final class BitslicedStateUpdater implements BlockProcessor {
	/**
	 * The single reference the updater keeps. process writes its results back through it and
	 * returns nothing, so the outcome is read from this same object after the call.
	 */
	private final zzbn state;

	/**
	 * Only reachable through the public constructor below, which adds the marker parameter. The
	 * field is stored as given and is never checked for null, so a null state fails on the first
	 * access inside process.
	 */
	private BitslicedStateUpdater(zzbn previousState) {
		// Only the reference is stored, not a copy of the object, so two updaters built from the
		// same zzbn share every write.
		state = previousState;
	}

	/**
	 * Passes previousState straight to the private constructor, so the object given here is the
	 * one process mutates.
	 */
	public BitslicedStateUpdater(zzbn previousState, ConstructorMarker marker) {
		this(previousState);
	}

	/**
	 * Contains no branches or loops: every call runs the same assignments in the same order,
	 * whatever the field values are.
	 */
	@Override
	public final void process(byte[] input, byte[] output) {
		// Java binds & tighter than ^, so this is bK ^ (ci & ~(aD ^ aF)). Per bit, with bK=1,
		// ci=1, aD=0 and aF=1: aD^aF=1, its complement is 0, ci&0=0, and the result is 1.
		state.aF = state.bK ^ state.ci & ~(state.aD ^ state.aF);
		// F is written only here, so every later read of F in this call sees this value. It must
		// therefore follow the new aF and precede every mask built from F.
		state.F ^= state.aF;
		// aF, bK and aD are reused as scratch. Their incoming values were already consumed by the
		// first assignment, so overwriting them now loses nothing that later steps need.
		state.aF = state.p | state.F;
		state.bK = state.al | state.F;
		state.aD = state.F & state.al;
		state.s = state.N & state.aD;
		state.bZ = state.al ^ state.F;
		state.bX = state.N & ~state.bZ ^ state.bK;
		// (N & bZ) ^ bZ equals bZ & ~N. With bZ=1: N=1 gives 1^1=0, and N=0 gives 0^1=1.
		state.W = state.N & state.bZ ^ state.bZ;
		state.ce = state.N & ~state.bZ;
		state.aR = state.bZ ^ state.N;
		state.ag = state.N & ~state.F;
		state.cw = state.N & state.F ^ state.bK;
		// bK is overwritten only after its previous value (al | F) has been read by the bX and cw
		// steps above.
		state.bK = state.N & state.F ^ state.aD;
		state.aD = state.F & state.p;
		state.cx = state.al & ~state.F;
		state.cy = state.N & ~state.cx;
		state.cz = state.cx | state.F;
		state.cA = state.N & state.cz ^ state.cx;
		// Unlike the scratch assignments around it, bR keeps its incoming value XORed with cz, so
		// the result depends on what the previous call left in bR.
		state.bR = state.cz ^ state.bR;
		state.cz = state.N & state.cz ^ state.bZ;
		state.cx = state.N & ~state.cx;
		state.bZ = state.N & state.F ^ state.al;
		state.cB = state.N & ~state.F;
		state.cC = state.F & ~state.al;
		// cC is F & ~al, so F & ~cC reduces to F & al. Trace with F=1 and al=1: cC=0, and cD=1.
		state.cD = state.F & ~state.cC;
		state.cy = state.cD ^ state.cy;
		state.aH = state.cD ^ state.aH;
		state.cD = state.N & ~state.cC ^ state.cC;
		state.cB = state.cC ^ state.cB;
		state.cE = state.N & ~state.cC ^ state.F;
		state.cF = state.cC ^ state.N;
		// bP absorbs y here. The next group chains bP through cG and bd into L, and through bq, z
		// and aZ into aL, so both L and aL depend on this step.
		state.bP = state.y ^ state.bP;
		state.cG = state.bP & state.bT ^ state.ak;
		state.cG = state.O & ~state.cG ^ state.co;
		state.bd = state.cG ^ state.bd;
		state.L = state.bd ^ state.L;
		state.bq = state.bP ^ state.bq;
		state.bq = state.O & ~state.bq ^ state.az;
		state.bq = state.bq & ~state.G;
		state.z = state.bP ^ state.z;
		state.aZ = state.z ^ state.aZ;
		state.bq = state.aZ ^ state.bq;
		state.aL = state.bq ^ state.aL;
		// a is cleared wherever bz is set. The masked value feeds cn, bf and then Q, and it is
		// read again by the t and at updates before a is reassigned.
		state.a = state.a & ~state.bz;
		state.cn = state.a ^ state.cn;
		state.bf = state.cn ^ state.bf;
		state.bf = state.ax & ~state.bf ^ state.q;
		state.Q = state.bf ^ state.Q;
		// bf's previous value has just been folded into Q. The new bW ^ Q is held until the ck
		// step reads it.
		state.bf = state.bW ^ state.Q;
		state.aC = state.Q & ~state.aC;
		state.bL = state.Q & state.bL ^ state.bV;
		state.bL = state.A & ~state.bL;
		state.bV = state.Q & ~state.I ^ state.n;
		state.bV = state.A & state.bV;
		// The bV step just above reads the incoming n before it is replaced here. The new n
		// reaches bV again through bg.
		state.n = state.Q & state.Y ^ state.ah;
		state.bO = state.Q & state.bO;
		state.bO = state.A & state.bO ^ state.aC;
		state.bO = state.bu | state.bO;
		state.aA = state.Q & state.aA ^ state.bI;
		state.B = state.Q & state.B;
		state.B = state.A & ~state.B;
		state.cj = state.Q & ~state.cj;
		state.cj = state.bW ^ state.cj;
		state.cj = state.A & ~state.cj ^ state.aA;
		state.cj = state.bu | state.cj;
		state.aa = state.Q & ~state.aa ^ state.bH;
		state.bL = state.aa ^ state.bL;
		state.cj = state.bL ^ state.cj;
		// h takes the assembled cj. h and L then yield six masks (aD, cj, bL, aa, bH, aA) that the
		// aj and D sections reuse.
		state.h = state.cj ^ state.h;
		state.aD = state.h & ~state.aD;
		state.cj = state.h & ~state.L;
		state.bL = state.L | state.h;
		// bL is L | h, so bL & ~L reduces to h & ~L, the same value cj received two steps earlier.
		// Trace with h=1 and L=0: bL=1, and aa=1.
		state.aa = state.bL & ~state.L;
		state.bH = state.h & state.L;
		state.aA = state.L & ~state.h;
		state.aB = state.Q & state.aB ^ state.bc;
		state.bV = state.aB ^ state.bV;
		state.bV = state.bu | state.bV;
		state.bg = state.Q & ~state.bg ^ state.bm;
		state.bg = state.A & state.bg;
		state.bg = state.n ^ state.bg;
		state.bV = state.bg ^ state.bV;
		// V is the selector for many terms in the ad block. It has to be final before line 273
		// reads it.
		state.V = state.bV ^ state.V;
		// aH here is cD ^ aH from the opening group, now gated by the updated V.
		state.aH = state.V & ~state.aH;
		state.ck = state.Q & state.ck ^ state.J;
		state.ck = state.A & state.ck ^ state.bf;
		state.bM = state.Q & ~state.bM ^ state.bo;
		state.av = state.Q & ~state.av ^ state.ar;
		state.av = state.A & ~state.av;
		state.av = state.bM ^ state.av;
		state.av = state.av & ~state.bu;
		state.av = state.ck ^ state.av;
		state.cf = state.av ^ state.cf;
		// av is seeded here from cf and bE, then overwritten later in the bn block. This early
		// value is dead by line 668 unless that block changes.
		state.av = state.cf | state.bE;
		// d is cleared where Q is set and mixed with bI. It then reaches v through B and bO, and v
		// is read once more when cj becomes v & ~D.
		state.d = state.d & ~state.Q;
		state.d = state.bI ^ state.d;
		state.B = state.d ^ state.B;
		state.bO = state.B ^ state.bO;
		state.v = state.bO ^ state.v;
		state.t = state.t & ~state.a;
		state.t = state.bn & ~state.t ^ state.bB;
		state.by = state.t ^ state.by;
		// M is first updated here, at the end of the t and by chain. The long following section
		// reads this value of M, so no step that reads M may move above this line.
		state.M = state.by ^ state.M;
		state.by = state.M & ~state.ao;
		state.by = state.R ^ state.by;
		state.t = state.by & ~state.ac;
		state.by = state.ac | state.by;
		state.bB = state.cb ^ state.M;
		state.bO = state.bB & ~state.ac;
		state.bh = state.bB ^ state.bh;
		state.B = state.bv ^ state.M;
		state.B = state.B & ~state.ac;
		state.d = state.M & state.ci ^ state.R;
		state.aK = state.aK | state.M;
		state.aK = state.r ^ state.aK;
		// The parentheses force the OR before the XOR. Without them, ^ binds tighter and the
		// result is M | (bN ^ ba). With M=1, bN=0 and ba=1 the written form gives 0, the other
		// gives 1.
		state.bN = (state.M | state.bN) ^ state.ba;
		state.bN = state.bC | state.bN;
		state.ba = state.af ^ state.M;
		state.aW = state.ba ^ state.aW;
		state.ba = state.M & ~state.ci ^ state.cb;
		state.aM = state.aM | state.M;
		state.aM = state.aS ^ state.aM;
		state.r = state.aq | state.M;
		state.r = state.bC | state.r;
		state.bI = state.M & state.R;
		state.ck = state.bI & ~state.ac;
		// (M & E) ^ E equals E & ~M, so bM marks the bits where E is set and M is clear.
		state.bM = state.M & state.E ^ state.E;
		state.bO = state.bM ^ state.bO;
		state.bM = state.M & ~state.aN ^ state.R;
		state.t = state.bM ^ state.t;
		state.t = state.ay | state.t;
		state.bQ = state.M & state.bQ ^ state.bw;
		state.bM = state.bD & ~state.M ^ state.aO;
		state.bM = state.bM & ~state.bC;
		state.bM = state.bj ^ state.bM;
		state.bM = state.ae & ~state.bM;
		state.bM = state.aW ^ state.bM;
		state.bi = state.bM ^ state.bi;
		state.bM = state.M & state.E;
		state.bM = state.bM & ~state.ac;
		state.aW = state.M & ~state.E ^ state.R;
		state.aW = state.aW & ~state.ac;
		state.aW = state.ba ^ state.aW;
		state.aW = state.aW & ~state.ay;
		state.aW = state.d ^ state.aW;
		state.aW = state.U | state.aW;
		state.d = state.M & state.bw ^ state.r;
		state.r = state.ae & state.d;
		state.d = state.M & ~state.ci ^ state.bJ;
		state.ba = state.ac | state.d;
		state.bM = state.d ^ state.bM;
		// As with bN, the parentheses make this (bU | M) ^ aJ rather than bU | (M ^ aJ).
		state.bU = (state.bU | state.M) ^ state.aJ;
		state.bU = state.bU & ~state.bC;
		state.bU = state.aK ^ state.bU;
		state.aK = state.M & state.ci ^ state.bJ;
		state.B = state.aK ^ state.B;
		state.B = state.ay | state.B;
		state.B = state.bO ^ state.B;
		state.B = state.B | state.U;
		state.bO = state.M & state.cb ^ state.bJ;
		state.an = state.M & state.an ^ state.as;
		state.bN = state.an ^ state.bN;
		state.an = state.M & ~state.bJ ^ state.cb;
		state.bS = state.an ^ state.bS;
		state.ck = state.an ^ state.ck;
		state.ck = state.ck & ~state.ay;
		state.af = state.af | state.M;
		state.af = state.as ^ state.af;
		state.af = (state.bC | state.af) ^ state.aM;
		state.af = state.ae & state.af;
		state.af = state.bN ^ state.af;
		state.Z = state.af ^ state.Z;
		state.af = state.M & state.E ^ state.aN;
		state.aN = state.ac & ~state.af ^ state.an;
		state.aN = state.aN & ~state.ay;
		state.aN = state.bM ^ state.aN;
		state.aN = state.U | state.aN;
		state.af = (state.ac | state.af) ^ state.bI;
		state.af = state.ay | state.af;
		state.af = state.bS ^ state.af;
		state.af = state.af & ~state.U;
		// Precedence reads this as ac | (M & ~ao). ao still holds its incoming value here, because
		// it is not rewritten until the by chain further down.
		state.bS = state.ac | state.M & ~state.ao;
		state.bS = state.bO ^ state.bS;
		state.t = state.bS ^ state.t;
		state.aW = state.t ^ state.aW;
		// j is written only here. The masks that follow combine it with bE and al; bS and bI start
		// equal (bE & ~j) and diverge later.
		state.j = state.aW ^ state.j;
		state.aW = state.j ^ state.bE;
		state.t = state.aW & ~state.al;
		state.bS = state.bE & ~state.j;
		state.bO = state.bS & state.al;
		state.bI = state.bE & ~state.j;
		// (bE & j) ^ j equals j & ~bE. With j=1 and bE=0 this gives 0^1=1, and with j=1 and bE=1
		// it gives 0.
		state.bM = state.bE & state.j ^ state.j;
		state.t = state.bM ^ state.t;
		state.t = state.aL & ~state.t;
		state.bD = state.M & ~state.bD ^ state.bw;
		state.bD = state.bC | state.bD;
		state.bD = state.bQ ^ state.bD;
		state.bD = state.ae & ~state.bD;
		state.bD = state.bU ^ state.bD;
		// ad absorbs bD. The block that follows pairs ad with masks built in the opening group
		// from F, N and al (bX, cy, ce, bR, aR, cw), gates them by V, and then by aL.
		state.ad = state.bD ^ state.ad;
		state.bK = state.bK & state.ad;
		state.bK = state.bX ^ state.bK;
		state.bK = state.V & ~state.bK;
		state.cx = state.ad | state.cx;
		state.cx = state.bX ^ state.cx;
		state.aH = state.cx ^ state.aH;
		state.ag = state.ag & ~state.ad;
		state.ag = state.bR ^ state.ag;
		state.ag = state.V & state.ag;
		state.cx = state.cy & state.ad;
		state.cx = state.ce ^ state.cx;
		state.bK = state.cx ^ state.bK;
		state.bK = state.aL & ~state.bK;
		state.bK = state.aH ^ state.bK;
		state.aI = state.bK ^ state.aI;
		state.bK = state.ad & state.bR;
		state.bK = state.al ^ state.bK;
		state.cF = state.ad & ~state.cF;
		state.cF = state.i ^ state.cF;
		state.cF = state.V & ~state.cF;
		state.cC = state.cC & state.ad;
		state.cC = state.cA ^ state.cC;
		state.cC = state.V & ~state.cC;
		state.cC = state.bK ^ state.cC;
		state.bK = state.cB & state.ad;
		state.bK = state.cD ^ state.bK;
		state.bK = state.V & state.bK;
		state.cD = state.ad | state.al;
		state.cD = state.aR ^ state.cD;
		state.cA = state.ad & ~state.aR;
		state.cA = state.bZ ^ state.cA;
		state.cA = state.V & state.cA;
		state.cA = state.cD ^ state.cA;
		state.cE = state.cE & ~state.ad;
		state.cE = state.bR ^ state.cE;
		state.cy = state.ad & ~state.cy ^ state.al;
		state.cF = state.cy ^ state.cF;
		state.cF = state.aL & ~state.cF;
		state.cF = state.cA ^ state.cF;
		state.cF = state.cF ^ state.ae;
		state.cw = state.ad & ~state.cw;
		state.cw = state.aR ^ state.cw;
		state.ag = state.cw ^ state.ag;
		state.s = state.s & state.ad;
		state.s = state.W ^ state.s;
		state.bK = state.s ^ state.bK;
		state.bK = state.aL & ~state.bK;
		state.bK = state.cC ^ state.bK;
		// k absorbs the combined bK. Like aI above, it is a field updated by XOR and not read
		// again in this call.
		state.k = state.bK ^ state.k;
		state.cB = state.cB & state.ad;
		state.cB = state.cz ^ state.cB;
		state.cB = state.V & ~state.cB;
		state.cB = state.cE ^ state.cB;
		state.cB = state.aL & state.cB;
		state.cB = state.ag ^ state.cB;
		// bu is read as a mask both before this point (bO, cj, bV, av) and after it (aw, bS, am,
		// aq, cs). The earlier reads see the incoming bu; the later ones see this update.
		state.bu = state.cB ^ state.bu;
		state.aS = state.M & ~state.aS ^ state.aq;
		state.aS = state.aS & ~state.bC;
		state.aq = state.M & ~state.E ^ state.bJ;
		state.aq = state.aq & state.ac;
		state.aq = state.bB ^ state.aq;
		state.bB = state.M & ~state.ci ^ state.bv;
		state.ba = state.bB ^ state.ba;
		state.ck = state.ba ^ state.ck;
		state.af = state.ck ^ state.af;
		// bz absorbs af. Its earlier read, when a was masked, used the incoming bz; every read in
		// the bn section uses this new value.
		state.bz = state.af ^ state.bz;
		state.bv = state.M & state.bv ^ state.E;
		state.bv = state.ac | state.bv;
		state.bv = state.d ^ state.bv;
		state.bv = state.bv & ~state.ay;
		state.bv = state.aq ^ state.bv;
		state.aN = state.bv ^ state.aN;
		state.br = state.aN ^ state.br;
		state.aN = state.br | state.H;
		state.bv = state.bY & ~state.br;
		state.ao = state.M & ~state.ao ^ state.bx;
		state.by = state.ao ^ state.by;
		state.by = state.ay | state.by;
		state.by = state.bh ^ state.by;
		state.B = state.by ^ state.B;
		// aj absorbs B. From here aj is combined with h, L, F and p into many masks, and most of
		// them are later split by D.
		state.aj = state.B ^ state.aj;
		state.B = state.aj & ~state.h;
		state.by = state.aj & state.h;
		state.by = state.L ^ state.by;
		state.bh = state.aj & state.bH;
		state.ao = state.aj & state.h;
		state.ao = state.bL ^ state.ao;
		state.bx = state.F & ~state.aj;
		state.aq = state.aj & ~state.p;
		state.d = state.aj & state.aA;
		state.d = state.bH ^ state.d;
		state.af = state.aj & ~state.h;
		state.af = state.bH ^ state.af;
		state.ck = state.aj & ~state.L;
		state.ck = state.bL ^ state.ck;
		state.ba = state.aa ^ state.aj;
		state.bB = state.aj | state.F;
		// bB is aj | F, so bB & ~F reduces to aj & ~F. The later cy step builds the same aj & ~F
		// before masking it with p.
		state.bJ = state.bB & ~state.F;
		state.cB = state.p | state.bB;
		state.ag = state.bB & ~state.p;
		state.cE = state.aj & state.F;
		// cE is aj & F, so F & ~cE reduces to F & ~aj, the same as bx above. Trace with F=1 and
		// aj=1: cE=1, and cz=0.
		state.cz = state.F & ~state.cE;
		state.bK = state.cz & ~state.p;
		state.cC = state.p | state.cz;
		state.s = state.bL ^ state.aj;
		state.W = state.aj & state.h;
		state.cw = state.aj ^ state.F;
		state.aR = state.aj & ~state.bH;
		state.aR = state.h ^ state.aR;
		state.aa = state.aj & ~state.aa;
		state.aa = state.L ^ state.aa;
		state.cA = state.aj & state.aA;
		state.cA = state.h ^ state.cA;
		state.cy = state.aj & ~state.F;
		state.cy = state.cy & ~state.p;
		state.bR = state.aj & state.cj;
		state.bR = state.bH ^ state.bR;
		state.cD = state.aj & state.h;
		state.cD = state.bH ^ state.cD;
		// bH is replaced only after every read of its old value (h & L), in the bh, d, af, bR and
		// cD masks above.
		state.bH = state.M & ~state.E ^ state.bj;
		state.aS = state.bH ^ state.aS;
		state.r = state.aS ^ state.r;
		// D absorbs r. Each following mask is split into its D-set and D-clear parts, further
		// gated by ab and T, and summed into c, cd and e.
		state.D = state.r ^ state.D;
		state.r = state.D & ~state.h;
		state.r = state.by ^ state.r;
		state.cA = state.cA & ~state.D;
		state.cA = state.s ^ state.cA;
		state.s = state.bh & ~state.D;
		state.s = state.L ^ state.s;
		state.s = state.s & ~state.ab;
		state.bR = state.bR & ~state.D;
		state.bR = state.W ^ state.bR;
		state.bL = state.bL | state.D;
		state.bL = state.ao ^ state.bL;
		state.bL = state.bL & ~state.ab;
		state.ao = state.cD & ~state.D;
		state.ao = state.aA ^ state.ao;
		state.ao = state.ao & ~state.ab;
		state.aA = state.cj & ~state.D;
		state.aA = state.cD ^ state.aA;
		state.aA = state.aA & ~state.ab;
		state.aA = state.bR ^ state.aA;
		state.aA = state.T & ~state.aA;
		state.bR = state.D & ~state.h;
		state.bR = state.cj ^ state.bR;
		state.cj = state.d & ~state.D;
		state.cj = state.aa ^ state.cj;
		state.ao = state.cj ^ state.ao;
		state.ao = state.T & ~state.ao;
		state.cj = state.v & ~state.D;
		state.aa = state.D | state.ba;
		state.aa = state.aa & ~state.ab;
		state.ck = state.ck | state.D;
		state.ck = state.af ^ state.ck;
		state.ck = state.ab | state.ck;
		state.ck = state.r ^ state.ck;
		state.aA = state.ck ^ state.aA;
		state.c = state.aA ^ state.c;
		state.aA = state.D & state.B;
		state.aA = state.aA & ~state.ab;
		state.aA = state.bR ^ state.aA;
		state.aA = state.T & ~state.aA;
		state.bR = state.aR & ~state.D;
		state.bR = state.by ^ state.bR;
		state.aa = state.bR ^ state.aa;
		state.ao = state.aa ^ state.ao;
		state.cd = state.ao ^ state.cd;
		state.bh = state.D & ~state.bh;
		state.bh = state.aR ^ state.bh;
		state.s = state.bh ^ state.s;
		state.ba = state.D & ~state.ba;
		state.ba = state.by ^ state.ba;
		state.bL = state.ba ^ state.bL;
		state.bL = state.T & ~state.bL;
		state.bL = state.s ^ state.bL;
		state.e = state.bL ^ state.e;
		state.B = state.D & state.B;
		state.B = state.d ^ state.B;
		state.B = state.ab | state.B;
		state.B = state.cA ^ state.B;
		state.aA = state.B ^ state.aA;
		// w and cF together form the masks that are combined with o at around line 703.
		state.w = state.aA ^ state.w;
		state.aA = state.cF | state.w;
		state.B = state.cF ^ state.w;
		state.cA = state.cF & ~state.w;
		state.d = state.cA | state.w;
		state.bL = state.w & ~state.cF;
		// bL is w & ~cF, so w & ~bL reduces to w & cF. Trace with w=1 and cF=1: bL=0, and s=1.
		state.s = state.w & ~state.bL;
		state.ba = state.w & state.cF;
		state.at = state.a ^ state.at;
		state.bk = state.at ^ state.bk;
		state.bk = state.bn & ~state.bk ^ state.aQ;
		state.aY = state.bk ^ state.aY;
		// S is accumulated here. This value is read while computing aP near line 848, where S is
		// XORed into aP and also used to build the bs mask.
		state.S = state.aY ^ state.S;
		// bk and aY both end up as S & ~bC & ~bs. Each is then changed separately: aY by aQ, and
		// bk by aY and ae.
		state.aY = state.S & ~state.bC;
		state.bk = state.aY & ~state.bs;
		state.aY = state.aY & ~state.bs;
		state.aQ = state.bC | state.S;
		state.at = state.bs | state.aQ;
		// (bs | aQ) ^ aQ equals bs & ~aQ. The same pattern gives bs & ~bh for ao a few steps
		// later.
		state.at = state.aQ ^ state.at;
		state.aE = state.at ^ state.aE;
		state.aE = state.K | state.aE;
		state.at = state.aQ & ~state.bC;
		state.at = state.bs | state.at;
		state.aY = state.aQ ^ state.aY;
		state.aY = state.ae & ~state.aY;
		state.aY = state.bC ^ state.aY;
		state.cg = state.aY ^ state.cg;
		state.cg = state.be | state.cg;
		state.aY = state.bC & ~state.S;
		state.aV = state.aY ^ state.aV;
		state.aV = state.ae & state.aV;
		state.aE = state.aV ^ state.aE;
		state.aE = state.aE & ~state.be;
		state.aV = state.aY & ~state.bs;
		state.aV = state.aV & ~state.ae;
		state.aV = state.K | state.aV;
		state.aY = state.aY & ~state.bs;
		state.aY = state.aQ ^ state.aY;
		state.aX = state.aY ^ state.aX;
		state.aX = state.K | state.aX;
		state.aY = state.S ^ state.bC;
		state.a = state.bs | state.aY;
		state.a = state.aQ ^ state.a;
		state.by = state.ae & ~state.a;
		state.bk = state.aY ^ state.bk;
		state.bk = state.ae | state.bk;
		state.bh = state.S & state.bC;
		state.au = state.bh ^ state.au;
		state.au = state.K | state.au;
		state.aR = state.bh & ~state.bs;
		state.aR = state.aQ ^ state.aR;
		state.aR = state.K | state.aR;
		state.ao = state.bs | state.bh;
		state.ao = state.bh ^ state.ao;
		state.ch = state.ao ^ state.ch;
		state.ch = state.K | state.ch;
		state.ao = state.bh & state.ae;
		state.aa = state.bs | state.bh;
		state.aa = state.aY ^ state.aa;
		state.ao = state.aa ^ state.ao;
		state.aV = state.ao ^ state.aV;
		state.ao = state.bC & ~state.bh;
		state.aa = state.bs | state.ao;
		state.aa = state.ae & ~state.aa;
		state.bR = state.bs | state.ao;
		state.bR = state.aQ ^ state.bR;
		state.aa = state.bR ^ state.aa;
		state.aR = state.aa ^ state.aR;
		state.aR = state.aR & ~state.be;
		state.at = state.ao ^ state.at;
		state.ca = state.at ^ state.ca;
		state.au = state.ca ^ state.au;
		state.cg = state.au ^ state.cg;
		// x enters through cg. The masks on lines 537–592 all assume this new x and the aj
		// computed above.
		state.x = state.cg ^ state.x;
		state.cg = state.bJ ^ state.x;
		state.au = state.p | state.cg;
		state.ca = state.cg & state.p;
		state.ca = state.cg ^ state.ca;
		state.ca = state.h & ~state.ca;
		state.cg = state.x & ~state.cE ^ state.bB;
		state.aq = state.cg ^ state.aq;
		state.aq = state.h & ~state.aq;
		state.ao = state.x & state.cw ^ state.bB;
		state.ao = state.p | state.ao;
		state.aa = state.x & ~state.bB ^ state.bx;
		state.au = state.aa ^ state.au;
		state.au = state.h & ~state.au;
		state.aa = state.x & state.aj;
		state.ao = state.aa ^ state.ao;
		state.au = state.ao ^ state.au;
		state.au = state.N & state.au;
		state.ao = state.x & ~state.cE ^ state.bx;
		state.cy = state.ao ^ state.cy;
		state.aq = state.cy ^ state.aq;
		state.aq = state.N & state.aq;
		state.cy = state.x & state.aj ^ state.F;
		state.bK = state.cy ^ state.bK;
		state.bK = state.h & state.bK;
		state.cy = state.x & ~state.bB ^ state.bJ;
		state.bK = state.cy ^ state.bK;
		state.bK = state.N & ~state.bK;
		state.cw = state.x & ~state.cw ^ state.cE;
		state.ag = state.cw ^ state.ag;
		state.cw = state.x & state.bB ^ state.cz;
		state.cC = state.cw ^ state.cC;
		state.cC = state.h & state.cC;
		state.aF = state.cw ^ state.aF;
		state.aD = state.aF ^ state.aD;
		state.bK = state.aD ^ state.bK;
		state.bK = state.bK ^ state.bs;
		// (x & aj) ^ aj equals aj & ~x. With aj=1, x=0 gives 0^1=1, and x=1 gives 1^1=0.
		state.aD = state.x & state.aj ^ state.aj;
		state.aD = state.aD & state.p;
		state.aD = state.h & ~state.aD;
		state.aD = state.ag ^ state.aD;
		state.ag = state.x & ~state.bB ^ state.bB;
		state.cB = state.ag ^ state.cB;
		state.cB = state.h & state.cB;
		state.cB = state.N & ~state.cB;
		state.cB = state.aD ^ state.cB;
		// G absorbs cB. Its only earlier read, bq & ~G, used the incoming value. cB, aD and ag
		// below all start as G & ~cd and are later altered separately, by cq, by y and by cv.
		state.G = state.cB ^ state.G;
		state.cB = state.G & ~state.cd;
		state.aD = state.G & ~state.cd;
		state.ag = state.G & ~state.cd;
		state.bB = state.cd | state.G;
		// (cd | G) ^ G equals cd & ~G. The bits where only cd is set survive.
		state.bB = state.G ^ state.bB;
		state.aF = state.cd | state.G;
		state.cw = state.x & ~state.aj ^ state.bJ;
		state.bJ = state.cw ^ state.p;
		state.cC = state.bJ ^ state.cC;
		state.aq = state.cC ^ state.aq;
		// Y absorbs aq. The n step near the top read the incoming Y. The masks that follow pair
		// the new Y with e, and cE reduces to e & Y, because cz is e & ~Y.
		state.Y = state.aq ^ state.Y;
		state.aq = state.e | state.Y;
		state.cC = state.Y & state.e;
		state.bJ = state.Y ^ state.e;
		state.cz = state.e & ~state.Y;
		state.cE = state.e & ~state.cz;
		state.cy = state.Y & ~state.e;
		state.ao = state.e | state.cy;
		state.cw = state.p | state.cw;
		state.cw = state.cg ^ state.cw;
		state.ca = state.cw ^ state.ca;
		state.au = state.ca ^ state.au;
		state.ac = state.au ^ state.ac;
		state.at = state.ae | state.at;
		state.at = state.a ^ state.at;
		state.at = state.at & ~state.K;
		state.bh = state.ae | state.bh;
		state.ch = state.bh ^ state.ch;
		state.ch = state.be | state.ch;
		state.ch = state.aV ^ state.ch;
		// bn absorbs ch. The earlier t and bk steps read the incoming bn. The long section that
		// follows gates nearly every term by this value together with bE, l, cf, P and bz.
		state.bn = state.ch ^ state.bn;
		state.ch = state.bn & ~state.bE;
		state.aV = state.ch & ~state.l;
		state.aV = state.bn ^ state.aV;
		state.bh = state.cf | state.aV;
		state.bh = state.bn ^ state.bh;
		state.bh = state.P | state.bh;
		state.ae = state.ch & ~state.cf;
		state.a = state.ch & ~state.cf;
		// This reads the incoming b inside (bn & ~cc) ^ b, so it must precede the next line, which
		// overwrites b.
		state.cc = state.bn & ~state.cc ^ state.b;
		state.b = state.bz & state.cc;
		state.au = state.bn | state.ap;
		state.au = state.au & ~state.bz;
		state.au = state.cc ^ state.au;
		state.cc = state.bE & ~state.bn;
		state.ca = state.cc & ~state.l;
		state.cw = state.ca & ~state.cf;
		state.ca = state.cf | state.ca;
		state.bA = (state.bn | state.bA) ^ state.am;
		state.b = state.bA ^ state.b;
		state.bA = state.bE | state.bn;
		state.cg = state.l | state.bA;
		state.bx = state.cf | state.bA;
		state.bx = state.bA ^ state.bx;
		state.aa = state.bA & ~state.l ^ state.bE;
		state.a = state.aa ^ state.a;
		state.a = state.P | state.a;
		state.aa = state.bA & ~state.l;
		state.bR = state.bA & ~state.l;
		state.aQ = state.bA & ~state.bn;
		state.ck = state.l | state.aQ;
		state.ck = state.ch ^ state.ck;
		state.r = state.bA & ~state.l;
		state.r = state.cf | state.r;
		// cm keeps only the bz bits where bn and the incoming cm are not both set.
		state.cm = state.bz & ~(state.bn & state.cm);
		state.af = state.bE & state.bn;
		state.cD = state.af & ~state.l;
		state.cD = state.bn ^ state.cD;
		state.W = state.cf | state.cD;
		state.cD = state.cD & state.cf;
		state.cD = state.bn ^ state.cD;
		state.cD = state.P | state.cD;
		state.aS = state.bn & ~state.af;
		state.bH = state.l | state.aS;
		state.bH = state.bA ^ state.bH;
		state.ca = state.bH ^ state.ca;
		state.bh = state.ca ^ state.bh;
		state.bR = state.aS ^ state.bR;
		state.av = state.bR ^ state.av;
		state.av = state.av & ~state.P;
		state.av = state.bx ^ state.av;
		state.av = state.bi & ~state.av;
		state.cw = state.af ^ state.cw;
		state.bx = state.af & ~state.l;
		state.bx = state.cc ^ state.bx;
		state.cc = state.l | state.bn;
		state.cc = state.bA ^ state.cc;
		state.cc = state.cf & ~state.cc;
		state.cc = state.bn ^ state.cc;
		state.cc = state.cc & ~state.P;
		// g is cleared where bn is set and stays unchanged until the bp chain reads it.
		state.g = state.g & ~state.bn;
		state.aw = state.bn & state.aw ^ state.aU;
		state.aw = state.bz & state.aw;
		state.aw = state.cu ^ state.aw;
		state.aw = state.cf | state.aw;
		state.aw = state.b ^ state.aw;
		// Q is updated a second time here. Masks built near the top used the first value, while
		// the aw and b steps right after, and the A section at the end, see this one.
		state.Q = state.aw ^ state.Q;
		state.aw = state.Q & ~state.cE;
		state.aw = state.Y ^ state.aw;
		state.aw = state.bu | state.aw;
		state.b = state.Q & ~state.cy;
		state.cu = state.bE ^ state.bn;
		state.aU = state.cu & ~state.l;
		state.aU = state.af ^ state.aU;
		state.W = state.aU ^ state.W;
		state.cD = state.W ^ state.cD;
		state.cg = state.cu ^ state.cg;
		state.r = state.cg ^ state.r;
		state.a = state.r ^ state.a;
		state.av = state.a ^ state.av;
		// o absorbs av. The group that follows combines o with cF, w and the masks derived from
		// them (aA, B, cA, d, bL, ba).
		state.o = state.av ^ state.o;
		state.av = state.o & state.cF;
		// (o & cF) ^ cF equals cF & ~o. Likewise (o & ~cF) ^ cF below equals o | cF: with o=0 and
		// cF=0 it gives 0, and every other pair gives 1.
		state.av = state.cF ^ state.av;
		state.a = state.aA ^ state.o;
		state.r = state.o & state.cF;
		state.r = state.w ^ state.r;
		state.cg = state.o & state.bL;
		state.W = state.o & ~state.cF ^ state.cF;
		state.aU = state.o & state.w;
		state.aU = state.bL ^ state.aU;
		state.af = state.o & state.cA;
		// The old d is read here before the next line overwrites it with o & d, so the two steps
		// cannot swap.
		state.af = state.d ^ state.af;
		state.d = state.o & state.d;
		state.d = state.ba ^ state.d;
		state.bA = state.o & ~state.B ^ state.bL;
		state.bR = state.o & ~state.cF ^ state.w;
		state.aS = state.o & ~state.cF ^ state.cA;
		state.ca = state.o & state.B ^ state.B;
		state.bH = state.o & ~state.aA ^ state.ba;
		state.ba = state.o & state.cF ^ state.cA;
		state.cA = state.cu & ~state.l;
		state.cA = state.ch ^ state.cA;
		state.ae = state.cA ^ state.ae;
		state.ae = state.ae & ~state.P;
		state.ae = state.bi & ~state.ae;
		state.cA = state.cf | state.cu;
		state.cA = state.aV ^ state.cA;
		state.cA = state.cA & ~state.P;
		state.cA = state.cw ^ state.cA;
		state.cA = state.bi & state.cA;
		state.cA = state.bh ^ state.cA;
		state.bb = state.cA ^ state.bb;
		state.aa = state.cu ^ state.aa;
		state.aa = state.cf | state.aa;
		state.aa = state.ck ^ state.aa;
		state.cc = state.aa ^ state.cc;
		state.ae = state.cc ^ state.ae;
		// K absorbs ae. The earlier OR masks (aE, aV, aX, au, aR, ch, at) all used the incoming K.
		state.K = state.ae ^ state.K;
		state.cq = state.cq & ~state.bn;
		state.aP = state.bn & state.aP;
		state.aP = state.bz & state.aP;
		state.bp = state.bn & ~state.bp ^ state.cv;
		state.bp = state.bz & state.bp;
		state.bp = state.g ^ state.bp;
		state.bp = state.cf | state.bp;
		state.cr = state.bn & state.cr ^ state.aT;
		state.cr = state.bz & state.cr;
		state.cr = state.cq ^ state.cr;
		state.cr = state.cf | state.cr;
		state.cr = state.au ^ state.cr;
		// M's second update; every earlier read of M in this call used the first value.
		state.M = state.cr ^ state.M;
		state.cr = state.cf | state.bn;
		state.cr = state.bx ^ state.cr;
		state.cr = state.P | state.cr;
		state.cs = state.bn & ~state.cs ^ state.ai;
		state.ai = state.l | state.bn;
		state.ai = state.cf | state.ai;
		state.ai = state.aQ ^ state.ai;
		state.cr = state.ai ^ state.cr;
		state.cr = state.bi & ~state.cr;
		state.cr = state.cD ^ state.cr;
		// ay is accumulated here. The masks that follow pair ay with G and cd and are then gated
		// by y, which is updated at line 799.
		state.ay = state.cr ^ state.ay;
		state.cr = state.G | state.ay;
		state.cD = state.cd | state.cr;
		state.cr = state.cd | state.cr;
		// cr is cd | G | ay, so ay ^ cr reduces to (cd | G) & ~ay. ay=1 gives 0; ay=0 leaves cd |
		// G.
		state.cr = state.ay ^ state.cr;
		state.ai = state.ay ^ state.G;
		state.aQ = state.cd | state.ai;
		state.bx = state.ai & ~state.cd;
		state.au = state.ai ^ state.cd;
		state.cq = state.G & ~state.ay;
		// cq is G & ~ay, so G & ~cq reduces to G & ay. It is then ORed with cd and XORed back with
		// cq.
		state.aT = state.G & ~state.cq;
		state.aT = state.cd | state.aT;
		state.aT = state.cq ^ state.aT;
		state.cB = state.cq ^ state.cB;
		state.bx = state.cq ^ state.bx;
		state.g = state.ay & state.G;
		state.g = state.g ^ state.cd;
		state.cv = state.ay & ~state.G;
		state.ae = state.G | state.cv;
		state.aQ = state.ae ^ state.aQ;
		state.ae = state.ae & ~state.cd;
		state.ae = state.ay ^ state.ae;
		state.cc = state.cd | state.cv;
		state.cc = state.ai ^ state.cc;
		state.ai = state.cv & ~state.cd;
		state.ag = state.cv ^ state.ag;
		state.cp = state.bn & ~state.cp ^ state.bY;
		state.cp = state.bz & ~state.cp;
		state.cp = state.cs ^ state.cp;
		state.bp = state.cp ^ state.bp;
		// y absorbs bp. Only the bP step at the top read the incoming y. Every mask after this
		// point uses the new value, gated further by aI.
		state.y = state.bp ^ state.y;
		state.cr = state.cr & ~state.y;
		state.cr = state.au ^ state.cr;
		state.bp = state.bB & state.y;
		state.bp = state.aF ^ state.bp;
		state.bp = state.aI & ~state.bp;
		state.ae = state.y | state.ae;
		state.aD = state.y & ~state.aD;
		state.aD = state.aQ ^ state.aD;
		state.bB = state.bB & state.y;
		state.bB = state.cD ^ state.bB;
		state.bp = state.bB ^ state.bp;
		// (cq & ~y) ^ cq equals cq & y. With cq=1: y=0 gives 1^1=0, and y=1 gives 0^1=1.
		state.bB = state.cq & ~state.y ^ state.cq;
		state.bB = state.aI & ~state.bB;
		state.bB = state.aD ^ state.bB;
		state.cc = state.y & ~state.cc ^ state.au;
		state.aF = state.y & ~state.aF;
		state.aF = state.bx ^ state.aF;
		state.aF = state.aI & ~state.aF;
		state.aF = state.ae ^ state.aF;
		state.cq = state.y & ~state.cq ^ state.ay;
		state.cq = state.aI & ~state.cq;
		state.cq = state.cr ^ state.cq;
		state.aT = state.aT ^ state.y;
		state.cr = state.y & ~state.g;
		state.cr = state.ay ^ state.cr;
		state.cr = state.cr & state.aI;
		state.cr = state.aT ^ state.cr;
		state.g = state.y | state.g;
		state.g = state.au ^ state.g;
		state.g = state.aI & ~state.g;
		state.au = state.G | state.y;
		state.ag = state.ag & state.y;
		state.ag = state.cB ^ state.ag;
		state.ag = state.aI & ~state.ag;
		state.ag = state.cc ^ state.ag;
		state.cc = state.y & ~state.G;
		state.ai = state.ai & state.y;
		state.ai = state.G ^ state.ai;
		state.g = state.ai ^ state.g;
		state.ai = state.y & ~state.G;
		state.ct = state.bn & state.ct ^ state.bG;
		state.aP = state.ct ^ state.aP;
		state.aP = state.aP & ~state.cf;
		state.am = state.bn & ~state.am ^ state.cl;
		state.cm = state.am ^ state.cm;
		state.aP = state.cm ^ state.aP;
		// aP is formed by XOR with S before S is overwritten at line 868. Moving this line below
		// that point would change aP.
		state.aP = state.aP ^ state.S;
		state.bs = state.S & ~state.bs;
		state.bs = state.aY ^ state.bs;
		state.bk = state.bs ^ state.bk;
		state.at = state.bk ^ state.at;
		state.aR = state.at ^ state.aR;
		// bl absorbs aR. It then joins j, bE and al, gated by aL and bi, to build E, O, m and A.
		state.bl = state.aR ^ state.bl;
		state.aR = state.j & ~state.bl;
		state.at = state.bE & state.aR;
		state.bk = state.bl & state.j;
		state.aY = state.bE & state.bk;
		state.aY = state.aR ^ state.aY;
		state.aY = state.al | state.aY;
		state.aR = state.j | state.bl;
		state.aR = state.bE & ~state.aR;
		state.aR = state.aR & state.al;
		state.aR = state.aW ^ state.aR;
		state.aW = state.bl & ~state.j;
		state.S = state.bE & state.aW;
		state.S = state.aW ^ state.S;
		state.S = state.S & state.al;
		state.at = state.aW ^ state.at;
		state.cm = state.al | state.at;
		state.at = state.at & state.al;
		state.aW = state.j | state.aW;
		state.am = state.bE & state.aW;
		state.am = state.bk ^ state.am;
		state.at = state.am ^ state.at;
		state.aW = state.aW ^ state.bE;
		state.aW = state.al & state.aW;
		state.aW = state.bM ^ state.aW;
		state.aW = state.aL & ~state.aW;
		state.bM = state.bl & ~state.al;
		state.bM = state.bS ^ state.bM;
		state.bM = state.aL & ~state.bM;
		state.bM = state.at ^ state.bM;
		state.bM = state.bM & ~state.bi;
		state.at = state.bl ^ state.j;
		state.bO = state.at ^ state.bO;
		state.bO = state.aL & state.bO;
		state.bO = state.aR ^ state.bO;
		state.aR = state.bE & ~state.at;
		state.aR = state.j ^ state.aR;
		state.bS = state.al | state.aR;
		state.aR = state.al | state.aR;
		state.am = state.bE & ~state.at;
		state.am = state.bl ^ state.am;
		state.aR = state.am ^ state.aR;
		state.aR = state.aL & ~state.aR;
		state.aR = state.cm ^ state.aR;
		state.aR = state.aR & ~state.bi;
		state.cm = state.bE & ~state.at;
		state.cm = state.al | state.cm;
		state.bk = state.bE & ~state.bl;
		state.bk = state.at ^ state.bk;
		state.bk = state.bk ^ state.al;
		state.bI = state.bl ^ state.bI;
		state.aY = state.bI ^ state.aY;
		state.t = state.aY ^ state.t;
		state.aR = state.t ^ state.aR;
		// E absorbs aR, and r is immediately cleared wherever the new E is set.
		state.E = state.aR ^ state.E;
		state.r = state.r & ~state.E;
		state.aR = state.aL & state.bI;
		state.aR = state.bk ^ state.aR;
		state.bM = state.aR ^ state.bM;
		// O is accumulated here. It is then combined with y and G for the masks down to line 946.
		state.O = state.bM ^ state.O;
		state.bM = state.O ^ state.y;
		state.aR = state.G | state.O;
		state.aR = state.bM ^ state.aR;
		state.bk = state.O & ~state.y;
		// t and aY receive the same value, O & ~y & ~G, and so do ct and bG from cl & ~G. In each
		// pair one copy is modified right after.
		state.t = state.bk & ~state.G;
		state.aY = state.bk & ~state.G;
		state.cl = state.y | state.bk;
		state.ct = state.cl & ~state.G;
		state.bG = state.cl & ~state.G;
		state.bG = state.y ^ state.bG;
		state.ai = state.bk ^ state.ai;
		state.cB = state.bk & ~state.G;
		state.cB = state.y ^ state.cB;
		state.aT = state.O | state.y;
		state.au = state.aT ^ state.au;
		state.aT = state.O & ~state.G;
		state.ae = state.y & ~state.O;
		state.aY = state.ae ^ state.aY;
		state.bx = state.y & ~state.ae;
		state.ct = state.bx ^ state.ct;
		state.aD = state.G | state.bx;
		state.aD = state.ae ^ state.aD;
		state.cD = state.ae & ~state.G;
		state.cD = state.cl ^ state.cD;
		state.cl = state.ae ^ state.G;
		state.aQ = state.O & ~state.G;
		// (O & ~G) ^ O equals O & G. With O=1: G=0 gives 1^1=0, and G=1 gives 0^1=1.
		state.aQ = state.O ^ state.aQ;
		state.cp = state.O & state.y;
		state.cp = state.cp & ~state.G;
		state.cp = state.bx ^ state.cp;
		state.bS = state.bI ^ state.bS;
		state.bS = state.aL & state.bS;
		state.cm = state.bI ^ state.cm;
		state.bS = state.cm ^ state.bS;
		state.bS = state.bS | state.bi;
		state.bS = state.bO ^ state.bS;
		state.m = state.bS ^ state.m;
		state.bS = state.bE & state.bl;
		state.bS = state.at ^ state.bS;
		state.at = state.al & state.bS;
		state.at = state.bI ^ state.at;
		state.aW = state.at ^ state.aW;
		state.bS = state.al & ~state.bS;
		state.bS = state.am ^ state.bS;
		state.bS = state.aL & state.bS;
		state.bS = state.S ^ state.bS;
		state.bS = state.bi | state.bS;
		state.bS = state.aW ^ state.bS;
		// A absorbs bS. The bL and bV steps near the top used the incoming A. The masks that
		// follow combine the new A with e, Y, cy, cz and the second Q, gated by bu.
		state.A = state.bS ^ state.A;
		state.bS = state.A & state.e;
		state.bS = state.e ^ state.bS;
		state.bS = state.Q & ~state.bS;
		state.aW = state.A & state.cy ^ state.e;
		// S and aW both receive Q & ~aW; this overwrites the S value that aP already absorbed.
		state.S = state.Q & ~state.aW;
		state.aW = state.Q & ~state.aW;
		state.am = state.e ^ state.A;
		state.am = state.Q & ~state.am;
		// (A & bJ) ^ bJ equals bJ & ~A, and (A & cz) ^ cz further down equals cz & ~A.
		state.at = state.A & state.bJ ^ state.bJ;
		state.bI = state.Q & ~state.A;
		state.bO = state.A & state.e;
		state.bO = state.cE ^ state.bO;
		state.bO = state.Q & ~state.bO;
		state.cm = state.A & ~state.cy ^ state.cz;
		state.bI = state.cm ^ state.bI;
		state.bS = state.cm ^ state.bS;
		state.bS = state.bS & ~state.bu;
		state.cm = state.A & ~state.e;
		state.cm = state.cz ^ state.cm;
		state.cm = state.Q & state.cm;
		state.bx = state.A & state.cz ^ state.cz;
		state.cs = state.A & ~state.cz;
		state.cs = state.Y ^ state.cs;
		state.am = state.cs ^ state.am;
		state.am = state.am & ~state.bu;
		// Precedence groups this as bu | (A & ~aq & ~Q). It reads the aq left by the Y step, which
		// is then replaced using bI.
		state.aq = state.bu | state.A & ~state.aq & ~state.Q;
		state.aq = state.bI ^ state.aq;
		state.bI = state.A & state.Y;
		state.bI = state.cE ^ state.bI;
		state.bI = state.Q & ~state.bI;
		// Parsed as (Q & ~(A & e)) ^ at, with at holding bJ & ~A from above.
		state.cs = state.Q & ~(state.A & state.e) ^ state.at;
		state.cs = state.cs & ~state.bu;
		state.cv = state.A & ~state.cz ^ state.e;
		state.b = state.cv ^ state.b;
		// aw absorbs b, which came from the second Q, the e mask cv and the A step. This is the
		// last write of the pass.
		state.aw = state.b ^ state.aw;
	}
}
