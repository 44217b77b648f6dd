/*
 * Runs a fixed boolean network over the fields of a shared state object. Every statement in
 * process is one AND, OR, XOR or AND-NOT of two fields, so each bit position is computed on its
 * own, with no carries, shifts or constants. The object is given at construction, held by
 * reference and rewritten in place, and nothing is returned. Many fields are read in their value
 * from before the call, folded into long XOR chains and then reused as scratch, so the statement
 * order is the algorithm. Repeated calls keep mixing, since z, L, A and N are XORed with their own
 * prior contents.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbn;

/**
 * Holds nothing besides the state reference. Two instances built on the same state object
 * therefore mix the same fields, and each call sees what the other left there.
 */
public final class BitslicedCipher implements BlockProcessor {

    /**
     * The reference is final and cannot be swapped, but every process call rewrites dozens of the
     * referenced object's fields.
     */
    private final zzbn state;

    /**
     * Stores the reference as given, with no copy, so any other holder of the object sees what
     * process writes. A null argument is accepted here and only surfaces as a NullPointerException
     * at the first field access in process.
     */
    private BitslicedCipher(zzbn state) {
        this.state = state;
    }

    /**
     * Delegates to the private constructor, so the state reference is stored the same way.
     */
    public BitslicedCipher(zzbn state, CipherParams params) {
        this(state);
    }

    // Mixes the shared bitsliced state in place; the byte arrays are not read or written.
    @Override
    public final void process(byte[] input, byte[] output) {
        // bo becomes the bits of D that are not in T. With D = 1100 and T = 1010 in the low four
        // bits, ~T is 0101 and bo is 0100. This value lives for one line: bT absorbs it next, and
        // bo is then rebuilt from ab, T and aZ.
        this.state.bo = this.state.D & ~this.state.T;
        this.state.bT = this.state.bo ^ this.state.bT;
        // This second bo, aZ ^ (ab | T), is not read again until L has been rewritten, where L
        // masks it. Nothing in between may overwrite bo.
        this.state.bo = this.state.ab | this.state.T;
        this.state.bo = this.state.aZ ^ this.state.bo;
        // aK, az, bL, bJ and the values built from them up to line 69 read D, T and ab before any
        // of those three is rewritten. They must stay ahead of the later writes.
        this.state.aK = this.state.T ^ this.state.D;
        this.state.bL = this.state.aK ^ this.state.ab;
        this.state.az = this.state.aK & ~this.state.ab;
        // bJ and aK split the bits of T and D. aK marks positions where exactly one of them is
        // set, and bJ marks positions where both are. With D = 1100 and T = 1010, aK is 0110 and
        // bJ is 1000. The two never overlap, and their OR is T | D.
        this.state.bJ = this.state.T & this.state.D;
        // These two steps net to bJ & ab. The AND-NOT keeps the bJ bits outside ab, and XORing
        // those back out of bJ leaves the bits inside ab. With bJ = 1000 and ab = 1010, the first
        // step gives 0000 and bK ends as 1000.
        this.state.bK = this.state.bJ & ~this.state.ab;
        this.state.bK = this.state.bJ ^ this.state.bK;
        this.state.cd = this.state.ab | this.state.bJ;
        this.state.cd = this.state.aZ ^ this.state.cd;
        // bi starts as the same OR that cd started with on line 58. It is kept separately because
        // cd is folded with aZ on the next line, while bi is reused later at line 227.
        this.state.bi = this.state.ab | this.state.bJ;
        // Because bJ is T & D, D & ~bJ equals D & ~T, the value bo held for one line at the start.
        // With D = 1100 and T = 1010, bJ is 1000 and ba is 0100. bo no longer holds that value at
        // this point.
        this.state.ba = this.state.D & ~this.state.bJ;
        this.state.ap = this.state.ab | this.state.ba;
        this.state.ap = this.state.aZ ^ this.state.ap;
        // ci and bz both start from bJ & ~ab, the bits where T and D are set but ab is not. ci
        // flips those bits into T and bz flips them into D. The term is computed twice because ci
        // is overwritten by its XOR before bz needs it.
        this.state.ci = this.state.bJ & ~this.state.ab;
        this.state.ci = this.state.T ^ this.state.ci;
        this.state.bz = this.state.bJ & ~this.state.ab;
        this.state.bz = this.state.D ^ this.state.bz;
        // A separate chain starts here that never touches D, T or ab. It reads I, aV, aW and Y in
        // their value from before the call, and all four are rewritten only later in the method,
        // so these reads must stay ahead of those writes.
        this.state.aE = this.state.aE & ~this.state.I;
        this.state.aE = this.state.aV ^ this.state.aE;
        this.state.au = this.state.I | this.state.au;
        this.state.au = this.state.aW ^ this.state.au;
        this.state.au = this.state.Y & ~this.state.au;
        this.state.au = this.state.aE ^ this.state.au;
        // h takes the XOR of its own earlier value and this chain's result, so a change in any
        // chain input flips the matching bits of h. h is XORed a second time near the end, from
        // the A-driven chain.
        this.state.h = this.state.au ^ this.state.h;
        // au is reused as scratch for c ^ (A & I). It reads c and A before either receives its new
        // value later in the call.
        this.state.au = this.state.A & this.state.I;
        this.state.au = this.state.c ^ this.state.au;
        // A cascade of four XORs in which each result feeds the next. The new z equals the old z ^
        // aH ^ av ^ bD ^ au, with the first three taken in their value from before the call. bD,
        // av and aH each keep their partial sum only until a few lines below, where they are
        // overwritten.
        this.state.bD = this.state.au ^ this.state.bD;
        this.state.av = this.state.bD ^ this.state.av;
        this.state.aH = this.state.av ^ this.state.aH;
        // z is rewritten here, and every later use of z (lines 88 onward) reads this new value.
        this.state.z = this.state.aH ^ this.state.z;
        // aH (r & ~z) and av (z | r) are parked here and picked up only after b is rewritten.
        // There av absorbs r & b and aH absorbs b ^ r, so neither field may be touched in between.
        this.state.aH = this.state.r & ~this.state.z;
        this.state.av = this.state.z | this.state.r;
        // The pair on bD nets to z & ~r. With z = 1100 and r = 1010, z | r is 1110, and XOR with r
        // gives 0100. H and j then clear further bits.
        this.state.bD = this.state.z | this.state.r;
        this.state.bD = this.state.r ^ this.state.bD;
        this.state.bD = this.state.H & ~this.state.bD;
        this.state.bD = this.state.bD & ~this.state.j;
        this.state.bc = this.state.z | this.state.bc;
        this.state.bn = this.state.bn & ~this.state.I;
        this.state.bn = this.state.bZ ^ this.state.bn;
        this.state.bC = this.state.bn ^ this.state.bC;
        // af is rewritten from bC and becomes the main input for the block through line 193,
        // together with P, H, d, z and X.
        this.state.af = this.state.bC ^ this.state.af;
        // bC now holds af & P and no longer the XOR from line 99. Later lines that read bC (109,
        // 113, 167) use this AND.
        this.state.bC = this.state.af & this.state.P;
        // bR is XORed with af & P, forced to 1 wherever d is set, and then XORed with af. In bits
        // where d is 1 the OR gives 1, so bR ends there as ~af.
        this.state.bR = this.state.bC ^ this.state.bR;
        this.state.bR = this.state.bR | this.state.d;
        this.state.bR = this.state.af ^ this.state.bR;
        // These two lines net to bC & ~H, because XORing bC with its H part leaves the rest. With
        // bC = 1000 and H = 0110, the AND is 0000 and bn stays 1000.
        this.state.bn = this.state.H & this.state.bC;
        this.state.bn = this.state.bC ^ this.state.bn;
        this.state.aY = this.state.bn ^ this.state.aY;
        this.state.aY = this.state.z | this.state.aY;
        // Since bC is af & P, this bn is P & ~af. With P = 1100 and af = 1010, bC is 1000 and bn
        // is 0100. bZ and au both take H & ~bn. bZ keeps it for the ao step below, while d narrows
        // au at once.
        this.state.bn = this.state.P & ~this.state.bC;
        this.state.bZ = this.state.H & ~this.state.bn;
        this.state.au = this.state.H & ~this.state.bn;
        this.state.au = this.state.d & ~this.state.au;
        this.state.aE = this.state.bn ^ this.state.H;
        // aW nets to H & P & ~af, which equals H & bn. aV then keeps the d bits outside aW, and bI
        // and z fold into aV a few lines on.
        this.state.aW = this.state.P & ~this.state.af;
        this.state.aW = this.state.H & this.state.aW;
        this.state.aV = this.state.d & ~this.state.aW;
        this.state.bp = this.state.af ^ this.state.bp;
        this.state.aw = this.state.bp | this.state.d;
        this.state.aw = this.state.z | this.state.aw;
        // bp ^ (z | bp | d) clears the bp bits and keeps the z and d bits outside bp, giving (z |
        // d) & ~bp. With bp = 1100 and z | d = 1010, the OR is 1110 and the XOR gives 0010. X then
        // forces ones, and aw waits for the last bu chain.
        this.state.aw = this.state.bp ^ this.state.aw;
        this.state.aw = this.state.X | this.state.aw;
        this.state.bp = this.state.H & this.state.af;
        this.state.ae = this.state.bp & ~this.state.d;
        this.state.bu = this.state.af & ~this.state.P;
        this.state.bY = this.state.bu ^ this.state.bY;
        this.state.bu = this.state.d & this.state.bY;
        this.state.bu = this.state.z | this.state.bu;
        // bI = af | P is read three times. It goes into ao at once, into aV two steps later, and
        // much later into the final bu chain.
        this.state.bI = this.state.af | this.state.P;
        // The pre-call ao is consumed here. Its XOR with bI flows through au into aY, and only
        // after that is ao free to be reused for af ^ P.
        this.state.ao = this.state.bI ^ this.state.ao;
        this.state.au = this.state.ao ^ this.state.au;
        this.state.aY = this.state.au ^ this.state.aY;
        this.state.aV = this.state.bI ^ this.state.aV;
        this.state.aV = this.state.aV & ~this.state.z;
        this.state.au = this.state.d & ~this.state.af;
        // ao is reused to hold af ^ P. The earlier ao from line 135 has already gone into au on
        // line 136.
        this.state.ao = this.state.af ^ this.state.P;
        // aD alternates masks by H, d, z and X with XORs of bn, bp, ae and aY. Each mask clears
        // positions before the next XOR, so swapping a mask with an XOR changes the result.
        this.state.aD = this.state.H & this.state.ao;
        this.state.aD = this.state.bn ^ this.state.aD;
        this.state.aD = this.state.d & ~this.state.aD;
        this.state.aD = this.state.bp ^ this.state.aD;
        this.state.aD = this.state.aD & ~this.state.z;
        this.state.aD = this.state.ae ^ this.state.aD;
        this.state.aD = this.state.X | this.state.aD;
        // aD collects seven steps and is folded into bb on the next line. bb is read much later
        // (lines 973 to 1136) as a mask.
        this.state.aD = this.state.aY ^ this.state.aD;
        this.state.bb = this.state.aD ^ this.state.bb;
        this.state.bN = this.state.ao ^ this.state.bN;
        this.state.bN = this.state.bN ^ this.state.d;
        // bZ is rebuilt three times in this stretch (lines 159, 163 and 166). Each version is
        // consumed (by bc, aV and bu) before the next overwrite.
        this.state.bZ = this.state.ao ^ this.state.bZ;
        // The first bZ is ao ^ (H & ~bn) with the d bits cleared, then XORed with aE, which is bn
        // ^ H. Only bc reads this value before bZ is overwritten.
        this.state.bZ = this.state.bZ & ~this.state.d;
        this.state.bZ = this.state.aE ^ this.state.bZ;
        this.state.bc = this.state.bZ ^ this.state.bc;
        this.state.bZ = this.state.d & this.state.ao;
        this.state.bZ = this.state.aE ^ this.state.bZ;
        this.state.aV = this.state.bZ ^ this.state.aV;
        // The third bZ is H & ao XORed with bC (af & P), forced on by d and XORed with bY. bu then
        // adds it to z | (d & bY) before X masks the sum.
        this.state.bZ = this.state.H & this.state.ao;
        this.state.bZ = this.state.bC ^ this.state.bZ;
        this.state.bZ = this.state.bZ | this.state.d;
        this.state.bZ = this.state.bY ^ this.state.bZ;
        // bu is cleared where X is set and then XORed with bc, so in positions where X is 1 the
        // result is exactly bc. a absorbs this value, and bu is rebuilt from bI straight after.
        this.state.bu = this.state.bZ ^ this.state.bu;
        this.state.bu = this.state.bu & ~this.state.X;
        this.state.bu = this.state.bc ^ this.state.bu;
        this.state.a = this.state.bu ^ this.state.a;
        // The last bu is H & ~ao XORed with bI, forced on by d and XORed with aW. It is then
        // cleared where z is set and XORed with bN. aw adds it, and o absorbs aw.
        this.state.bu = this.state.H & ~this.state.ao;
        this.state.bu = this.state.bI ^ this.state.bu;
        this.state.bu = this.state.bu | this.state.d;
        this.state.bu = this.state.aW ^ this.state.bu;
        this.state.bu = this.state.bu & ~this.state.z;
        this.state.bu = this.state.bN ^ this.state.bu;
        this.state.aw = this.state.bu ^ this.state.aw;
        this.state.o = this.state.aw ^ this.state.o;
        // bO absorbs af ^ P and is folded into au, which is still d & ~af. z forces ones into au,
        // bR and X shape it, and aV closes the chain into K.
        this.state.bO = this.state.ao ^ this.state.bO;
        this.state.au = this.state.bO ^ this.state.au;
        this.state.au = this.state.z | this.state.au;
        this.state.au = this.state.bR ^ this.state.au;
        this.state.au = this.state.au | this.state.X;
        this.state.au = this.state.aV ^ this.state.au;
        // K is rewritten from the au chain. It then serves as a mask for the C, g and S block
        // (lines 454 to 738).
        this.state.K = this.state.au ^ this.state.K;
        // au now holds g | K. It is not used again until line 720, where ah is folded into it;
        // nothing overwrites au in between.
        this.state.au = this.state.g | this.state.K;
        // ah is rebuilt only from its own pre-call value, bA and s, none of which depend on
        // anything computed so far in this call. The resulting W is what links this chain back to
        // the masks below.
        this.state.ah = this.state.bA | this.state.ah;
        this.state.ah = this.state.s ^ this.state.ah;
        // W is rewritten from ah, and lines 203 to 211 use the new W as a mask. Those lines also
        // read the old as, bU, bB and aP, because each of them reads its own field before writing
        // it.
        this.state.W = this.state.ah ^ this.state.W;
        this.state.as = this.state.as & this.state.W;
        this.state.as = this.state.bt ^ this.state.as;
        this.state.bU = this.state.W & ~this.state.bU;
        this.state.bU = this.state.bs ^ this.state.bU;
        // bU is left as (bs ^ (W & ~bU)) & ~aI. It is not touched again until bh is XORed into it,
        // just before p is rewritten.
        this.state.bU = this.state.bU & ~this.state.aI;
        this.state.bB = this.state.W & ~this.state.bB;
        this.state.bB = this.state.bX ^ this.state.bB;
        this.state.aP = this.state.W & ~this.state.aP;
        this.state.aP = this.state.bk ^ this.state.aP;
        this.state.aP = this.state.aI | this.state.aP;
        this.state.aP = this.state.as ^ this.state.aP;
        // L is rewritten here. Everything from line 217 to 366 reads this new L, and L itself is
        // rewritten again at line 927.
        this.state.L = this.state.aP ^ this.state.L;
        // aP reads L with the pre-call aZ and cb and is then inverted under h. It is held until cc
        // is XORed into it and aj masks the sum.
        this.state.aP = this.state.L | this.state.aZ;
        this.state.aP = this.state.cb ^ this.state.aP;
        this.state.aP = this.state.h & ~this.state.aP;
        // bL was built on line 51 from the earlier aK and ab, and only now picks up L.
        this.state.bL = this.state.bL ^ this.state.L;
        this.state.cb = this.state.L & ~this.state.bQ;
        this.state.cb = this.state.bK ^ this.state.cb;
        // as = aj & ~(cb ^ (cb & h)) nets to aj & ~(cb & ~h). With cb = 1100 and h = 1010, cb & h
        // is 1000, the XOR gives 0100, and as keeps the aj bits outside 0100.
        this.state.as = this.state.cb & this.state.h;
        this.state.as = this.state.cb ^ this.state.as;
        this.state.as = this.state.aj & ~this.state.as;
        // bi was set to ab | bJ at the start. Here L widens it, it is XORed with az and masked by
        // h. ap from the L step is added later, before aU closes bi into e.
        this.state.bi = this.state.L | this.state.bi;
        this.state.bi = this.state.az ^ this.state.bi;
        this.state.bi = this.state.h & this.state.bi;
        this.state.cd = this.state.cd & ~this.state.L;
        this.state.cd = this.state.aL ^ this.state.cd;
        this.state.cd = this.state.h & ~this.state.cd;
        // bo finally meets L. L & ~bo keeps the L bits outside aZ ^ (ab | T), and XOR with bQ
        // gives the value added to cd. bQ is read here before its own rewrite with L below.
        this.state.bo = this.state.L & ~this.state.bo;
        this.state.bo = this.state.bQ ^ this.state.bo;
        this.state.cd = this.state.bo ^ this.state.cd;
        this.state.cc = this.state.cc & ~this.state.L;
        this.state.cc = this.state.ab ^ this.state.cc;
        this.state.aP = this.state.cc ^ this.state.aP;
        this.state.aP = this.state.aj & this.state.aP;
        // bK, which was bJ & ab, has its L bits cleared and is then XORed back into bJ, giving bJ
        // & (~ab | L). With bJ = 1000, ab = 1010 and L = 0000, the result is 0000.
        this.state.bK = this.state.bK & ~this.state.L;
        this.state.bK = this.state.bJ ^ this.state.bK;
        this.state.bK = this.state.h & ~this.state.bK;
        this.state.bK = this.state.bL ^ this.state.bK;
        this.state.aP = this.state.bK ^ this.state.aP;
        // c is rewritten here. Lines 249 to 258 then derive aP, bK, bL, cc and bo from bF and the
        // new c.
        this.state.c = this.state.aP ^ this.state.c;
        // aP, bK and cc each start as bF | c, and bo nets to c & ~bF. With bF = 1100 and c = 1010,
        // the OR is 1110, bL is 0100 and bo is 0010. Separate copies are needed because bT narrows
        // cc, cd is XORed into aP and y is XORed into bK, each at a different point.
        this.state.aP = this.state.bF | this.state.c;
        this.state.bK = this.state.bF | this.state.c;
        this.state.bL = this.state.bF & ~this.state.c;
        this.state.cc = this.state.bF | this.state.c;
        this.state.bo = this.state.c | this.state.bF;
        this.state.bo = this.state.bF ^ this.state.bo;
        // aZ is read in its value from before the call (it was last used as an input at lines 47
        // to 65) and only now overwritten.
        this.state.aZ = this.state.L | this.state.aZ;
        // bT here is still the value that absorbed D & ~T at the start of the call. bT is reused
        // as scratch a few lines later, so this read must come first.
        this.state.aZ = this.state.bT ^ this.state.aZ;
        this.state.ap = this.state.L | this.state.ap;
        this.state.ap = this.state.bQ ^ this.state.ap;
        this.state.bi = this.state.ap ^ this.state.bi;
        // ap now holds v & ~L. It is kept until aL, carrying L & f, is XORed into it below.
        this.state.ap = this.state.v & ~this.state.L;
        // bQ is rewritten only after cb, bo and ap have read its earlier value. Here its L bits
        // are cleared and it is XORed with ci, which is still T ^ (bJ & ~ab).
        this.state.bQ = this.state.bQ & ~this.state.L;
        this.state.bQ = this.state.ci ^ this.state.bQ;
        // ci is reused as scratch: L | f. The earlier ci from lines 66 and 67 was already consumed
        // into bQ on line 268.
        this.state.ci = this.state.L | this.state.f;
        // With ci = L | f, bT and aL both take v & (L | f), and ci then narrows to L & ~f. With L
        // = 1100 and f = 1010, L | f is 1110 and ci becomes 0100. bT then becomes (L & ~f) ^ (v &
        // (L | f)), and D keeps its bits outside that value.
        this.state.bT = this.state.v & this.state.ci;
        this.state.aL = this.state.v & this.state.ci;
        this.state.ci = this.state.ci & ~this.state.f;
        this.state.bT = this.state.ci ^ this.state.bT;
        this.state.bT = this.state.D & ~this.state.bT;
        // ci, cb and bk split v and f by L: ci is v & ~L, cb is v & L and bk is f & ~L. Each of
        // the three feeds a different chain below.
        this.state.ci = this.state.v & ~this.state.L;
        this.state.cb = this.state.v & this.state.L;
        this.state.bk = this.state.f & ~this.state.L;
        this.state.aL = this.state.bk ^ this.state.aL;
        this.state.aX = this.state.aL ^ this.state.aX;
        this.state.aX = this.state.aG & this.state.aX;
        this.state.bk = this.state.v & this.state.bk;
        this.state.bk = this.state.f ^ this.state.bk;
        // aL changes meaning three times in this block (lines 273, 287, 310 and 315). Each version
        // is read before the next write.
        this.state.aL = this.state.L & this.state.f;
        this.state.cb = this.state.aL ^ this.state.cb;
        this.state.cb = this.state.D & ~this.state.cb;
        this.state.cb = this.state.bk ^ this.state.cb;
        this.state.bX = this.state.v & this.state.aL;
        this.state.bX = this.state.D & ~this.state.bX;
        this.state.bX = this.state.bq ^ this.state.bX;
        this.state.aX = this.state.bX ^ this.state.aX;
        // bX must take aX | br before aX is narrowed to br & aX on the next line; in the reverse
        // order bX would read the narrowed value. With aX = 1100 and br = 1010, bX becomes 1110
        // and aX becomes 1000.
        this.state.bX = this.state.aX | this.state.br;
        this.state.aX = this.state.br & this.state.aX;
        this.state.bq = this.state.v & ~this.state.aL;
        this.state.bq = this.state.D & ~this.state.bq;
        this.state.bs = this.state.v & ~this.state.aL;
        this.state.bs = this.state.L ^ this.state.bs;
        this.state.aS = this.state.bs ^ this.state.aS;
        this.state.aS = this.state.aG & ~this.state.aS;
        // ci, still v & ~L, absorbs aL, which is L & f. The two are disjoint, so the XOR acts as
        // an OR. With L = 1100, f = 1010 and v = 0011, the terms are 0011 and 1000, and ci becomes
        // 1011.
        this.state.ci = this.state.aL ^ this.state.ci;
        this.state.bs = this.state.D & this.state.ci;
        this.state.bs = this.state.bk ^ this.state.bs;
        this.state.bs = this.state.aG & ~this.state.bs;
        this.state.ci = this.state.D & this.state.ci;
        // aL, which was L & f, becomes f & ~aL, that is f & ~L. With f = 1010 and L = 1100, aL
        // goes from 1000 to 0010. It is added to ap (v & ~L) and then replaced by L ^ (v & ~aL).
        this.state.aL = this.state.f & ~this.state.aL;
        this.state.ap = this.state.aL ^ this.state.ap;
        this.state.ci = this.state.ap ^ this.state.ci;
        this.state.ci = this.state.aG & ~this.state.ci;
        this.state.ci = this.state.cb ^ this.state.ci;
        this.state.aL = this.state.v & ~this.state.aL;
        this.state.aL = this.state.L ^ this.state.aL;
        this.state.bT = this.state.aL ^ this.state.bT;
        this.state.aS = this.state.bT ^ this.state.aS;
        // This is the same split as with aX and bX: bT reads aS | br before aS is narrowed to br &
        // aS, and both paths then meet ci. bT also absorbs the rewritten W before cc becomes the
        // bT bits outside cc.
        this.state.bT = this.state.aS | this.state.br;
        this.state.bT = this.state.ci ^ this.state.bT;
        this.state.bT = this.state.bT ^ this.state.W;
        this.state.cc = this.state.bT & ~this.state.cc;
        this.state.aS = this.state.br & this.state.aS;
        this.state.aS = this.state.ci ^ this.state.aS;
        this.state.I = this.state.aS ^ this.state.I;
        // bo is still c & ~bF from the bF and c step. aS therefore becomes the c bits that lie
        // outside both bF and the new I.
        this.state.aS = this.state.bo & ~this.state.I;
        this.state.bq = this.state.aL ^ this.state.bq;
        this.state.bs = this.state.bq ^ this.state.bs;
        this.state.aX = this.state.bs ^ this.state.aX;
        // aa and ak (line 336) are among the fields that receive an XOR at the end of a chain and
        // keep it.
        this.state.aa = this.state.aX ^ this.state.aa;
        this.state.bX = this.state.bs ^ this.state.bX;
        this.state.ak = this.state.bX ^ this.state.ak;
        this.state.bX = this.state.ak & ~this.state.a;
        this.state.bX = this.state.a ^ this.state.bX;
        this.state.bs = this.state.ak & this.state.a;
        // aK, still T ^ D from the start, is widened by L, XORed with bz and inverted under h.
        // Then bQ and as are added, and w absorbs the sum.
        this.state.aK = this.state.L | this.state.aK;
        this.state.aK = this.state.bz ^ this.state.aK;
        this.state.aK = this.state.h & ~this.state.aK;
        this.state.aK = this.state.bQ ^ this.state.aK;
        this.state.as = this.state.aK ^ this.state.as;
        // w is rewritten, and it is read later at lines 804 to 839 against ai.
        this.state.w = this.state.as ^ this.state.w;
        // aU starts from its pre-call value, is widened by L and XORed with az. h and aj each
        // clear bits, and ba and bi are added in turn; e absorbs the result.
        this.state.aU = this.state.L | this.state.aU;
        this.state.aU = this.state.az ^ this.state.aU;
        this.state.aU = this.state.h & ~this.state.aU;
        this.state.aU = this.state.ba ^ this.state.aU;
        this.state.aU = this.state.aj & ~this.state.aU;
        this.state.aU = this.state.bi ^ this.state.aU;
        // e is rewritten, and lines 356 to 365 derive eight masks from e and u before either
        // changes again.
        this.state.e = this.state.aU ^ this.state.e;
        this.state.aU = this.state.e & this.state.u;
        this.state.bi = this.state.u & ~this.state.aU;
        this.state.ba = this.state.e & ~this.state.u;
        this.state.az = this.state.ba & ~this.state.K;
        this.state.as = this.state.u & ~this.state.e;
        this.state.aK = this.state.K & this.state.as;
        this.state.bQ = this.state.e ^ this.state.u;
        this.state.bz = this.state.u | this.state.e;
        this.state.aX = this.state.bz & ~this.state.u;
        // bJ, still T & D, is widened by L, XORed with bj and masked by h. It then takes the aZ
        // from the L step, is masked by aj and XORed with cd. q absorbs the result, which feeds
        // the G and q masks.
        this.state.bJ = this.state.L | this.state.bJ;
        this.state.bJ = this.state.bj ^ this.state.bJ;
        this.state.bJ = this.state.bJ & this.state.h;
        this.state.bJ = this.state.aZ ^ this.state.bJ;
        this.state.bJ = this.state.bJ & this.state.aj;
        this.state.bJ = this.state.cd ^ this.state.bJ;
        this.state.q = this.state.bJ ^ this.state.q;
        this.state.bd = this.state.W & ~this.state.bd;
        this.state.bd = this.state.n ^ this.state.bd;
        this.state.bd = this.state.aI | this.state.bd;
        this.state.bh = this.state.W & this.state.bh;
        this.state.bh = this.state.bg ^ this.state.bh;
        this.state.bU = this.state.bh ^ this.state.bU;
        // p is rewritten here and again at line 915. Lines 382 to 472 use this first new value.
        this.state.p = this.state.bU ^ this.state.p;
        this.state.bU = this.state.p ^ this.state.N;
        this.state.bh = this.state.bU & this.state.F;
        this.state.bh = this.state.bV ^ this.state.bh;
        this.state.at = this.state.bh ^ this.state.at;
        this.state.bh = this.state.p & ~this.state.aj;
        // aj | (p & ~aj) equals aj | p, so bV becomes (aj | p) & ~N. With aj = 1100, p = 1010 and
        // N = 0110, this is 1110 & 1001 = 1000.
        this.state.bV = this.state.aj | this.state.bh;
        this.state.bV = this.state.bV & ~this.state.N;
        // bh ^ (bh & ~N) leaves bh & N. With bh = 1100 and N = 1010, the AND-NOT is 0100 and bg
        // becomes 1000; F then masks it. bg waits for the ay chain.
        this.state.bg = this.state.bh & ~this.state.N;
        this.state.bg = this.state.bh ^ this.state.bg;
        this.state.bg = this.state.bg & this.state.F;
        this.state.n = this.state.bh ^ this.state.N;
        this.state.n = this.state.F & this.state.n;
        // bh widens to N | (p & ~aj) only after bg and n have read the narrower value. bM (p & aj)
        // joins it further down.
        this.state.bh = this.state.N | this.state.bh;
        this.state.bJ = this.state.p ^ this.state.aj;
        this.state.bG = this.state.bJ ^ this.state.bG;
        this.state.cd = this.state.p & ~this.state.N;
        this.state.aq = this.state.cd ^ this.state.aq;
        this.state.aq = this.state.aq & ~this.state.x;
        // cd gets p & ~N exactly as on line 397. The first copy has already gone into aq, so the
        // value is rebuilt rather than reused.
        this.state.cd = this.state.p & ~this.state.N;
        this.state.cd = this.state.bJ ^ this.state.cd;
        this.state.cd = this.state.cd & this.state.F;
        this.state.cd = this.state.bV ^ this.state.cd;
        this.state.cd = this.state.x | this.state.cd;
        // The final bV is (N | aj) & ~p, because p ^ (N | p | aj) clears exactly the p bits. With
        // p = 1100 and N | aj = 0110, the OR is 1110 and bV is 0010. aZ reads the intermediate p |
        // aj in between.
        this.state.bV = this.state.p | this.state.aj;
        this.state.aZ = this.state.F & ~this.state.bV;
        this.state.aZ = this.state.bU ^ this.state.aZ;
        this.state.aB = this.state.aZ ^ this.state.aB;
        this.state.bV = this.state.N | this.state.bV;
        this.state.bV = this.state.p ^ this.state.bV;
        // aZ = aj & ~p, so aj & ~aZ is aj & p, and bU becomes aZ ^ (N | (aj & p)). With aj = 1100
        // and p = 1010, aZ is 0100 and aj & p is 1000.
        this.state.aZ = this.state.aj & ~this.state.p;
        this.state.bU = this.state.aj & ~this.state.aZ;
        this.state.bU = this.state.N | this.state.bU;
        this.state.bU = this.state.aZ ^ this.state.bU;
        this.state.bU = this.state.F & this.state.bU;
        this.state.bU = this.state.bJ ^ this.state.bU;
        this.state.ce = this.state.bU ^ this.state.ce;
        // ay starts from its pre-call value. It takes aZ (aj & ~p), loses the x bits, adds bg and
        // is inverted under h before aB closes it; G then absorbs ay.
        this.state.ay = this.state.aZ ^ this.state.ay;
        this.state.ay = this.state.ay & ~this.state.x;
        this.state.ay = this.state.bg ^ this.state.ay;
        this.state.ay = this.state.h & ~this.state.ay;
        this.state.ay = this.state.aB ^ this.state.ay;
        // G is rewritten, and lines 427 to 436 derive the G and q masks used through line 678.
        this.state.G = this.state.ay ^ this.state.G;
        // These are the G and q masks that y and i later narrow. With G = 1100 and q = 1010: ay =
        // 0100, aB and bU = 1000, bj and aL = 1110, bq = 0010 and ci = 0110. bJ keeps the a bits
        // of bU, and cb is a | ci.
        this.state.ay = this.state.G & ~this.state.q;
        this.state.aB = this.state.G & ~this.state.ay;
        this.state.bg = this.state.a | this.state.G;
        this.state.bU = this.state.G & this.state.q;
        this.state.bJ = this.state.bU & this.state.a;
        this.state.bj = this.state.q | this.state.G;
        this.state.bq = this.state.q & ~this.state.G;
        this.state.aL = this.state.bq | this.state.G;
        this.state.ci = this.state.q ^ this.state.G;
        this.state.cb = this.state.a | this.state.ci;
        this.state.aZ = this.state.N | this.state.aZ;
        this.state.n = this.state.aZ ^ this.state.n;
        this.state.bM = this.state.n ^ this.state.bM;
        this.state.bM = this.state.h & this.state.bM;
        this.state.bM = this.state.ce ^ this.state.bM;
        // Y is rewritten, and the new Y acts as a mask from line 904 onward.
        this.state.Y = this.state.bM ^ this.state.Y;
        // bM restarts as p & aj, and bh (N | (p & ~aj)) absorbs it. F then forces ones and by is
        // added, before aQ and at carry the result into C.
        this.state.bM = this.state.p & this.state.aj;
        this.state.bh = this.state.bM ^ this.state.bh;
        this.state.bh = this.state.F | this.state.bh;
        this.state.bh = this.state.by ^ this.state.bh;
        this.state.aQ = this.state.bh ^ this.state.aQ;
        this.state.aQ = this.state.aQ & this.state.h;
        this.state.aQ = this.state.at ^ this.state.aQ;
        // C is rewritten, and lines 454 to 463 derive the C, g and K masks that are used again at
        // lines 686 to 738.
        this.state.C = this.state.aQ ^ this.state.C;
        // Built from the new C with g and K: aQ is the K bits outside C | g, at is C | K and bh is
        // C | g, while by, n and ce all start from g & ~C. With C = 1100 and g = 1010, C | g is
        // 1110 and g & ~C is 0010.
        this.state.aQ = this.state.C | this.state.g;
        this.state.aQ = this.state.K & ~this.state.aQ;
        this.state.at = this.state.C | this.state.K;
        this.state.bh = this.state.C | this.state.g;
        this.state.by = this.state.g & ~this.state.C;
        // ce and by receive the same value. They then leave on separate paths: ce through n at
        // line 707, and by through bw at line 727.
        this.state.ce = this.state.by & ~this.state.K;
        this.state.by = this.state.by & ~this.state.K;
        this.state.n = this.state.g & ~this.state.C;
        // bM (p & aj) is narrowed by N. aZ takes bM & F, and bM then becomes F & ~bM. Both values
        // reach ac, through aq and cd.
        this.state.bM = this.state.bM & ~this.state.N;
        this.state.aZ = this.state.bM & this.state.F;
        this.state.aZ = this.state.bG ^ this.state.aZ;
        this.state.aq = this.state.aZ ^ this.state.aq;
        this.state.aq = this.state.h & ~this.state.aq;
        this.state.bM = this.state.F & ~this.state.bM;
        this.state.bM = this.state.bV ^ this.state.bM;
        this.state.cd = this.state.bM ^ this.state.cd;
        this.state.aq = this.state.cd ^ this.state.aq;
        this.state.ac = this.state.aq ^ this.state.ac;
        this.state.aq = this.state.ac & ~this.state.a;
        this.state.bl = this.state.W & ~this.state.bl;
        this.state.bl = this.state.aR ^ this.state.bl;
        this.state.bd = this.state.bl ^ this.state.bd;
        // t is rewritten, and it is the shared input for lines 482 to 550. t is rewritten again at
        // line 933.
        this.state.t = this.state.bd ^ this.state.t;
        // bd starts as bE ^ (d & ~t) with the l bits cleared. It is held until aZ (bE & t) is
        // XORed in and af forces ones.
        this.state.bd = this.state.d & ~this.state.t;
        this.state.bd = this.state.bE ^ this.state.bd;
        this.state.bd = this.state.bd & ~this.state.l;
        this.state.cg = this.state.t | this.state.cg;
        this.state.cg = this.state.aN ^ this.state.cg;
        this.state.cg = this.state.cg ^ this.state.l;
        this.state.bl = this.state.aO & ~this.state.t;
        this.state.bl = this.state.bm ^ this.state.bl;
        this.state.aR = this.state.t | this.state.aN;
        this.state.aR = this.state.d ^ this.state.aR;
        this.state.be = this.state.aR ^ this.state.be;
        this.state.aR = this.state.J & ~this.state.t;
        this.state.aR = this.state.aO ^ this.state.aR;
        this.state.aR = this.state.aR & this.state.l;
        // cd becomes l | (aN ^ (t | J)). bM recomputes t | J because cd has already been changed
        // by the time bV needs that term.
        this.state.cd = this.state.t | this.state.J;
        this.state.cd = this.state.aN ^ this.state.cd;
        this.state.cd = this.state.l | this.state.cd;
        this.state.bM = this.state.t | this.state.J;
        this.state.bV = this.state.bm ^ this.state.t;
        this.state.bV = this.state.l & ~this.state.bV;
        this.state.bV = this.state.bM ^ this.state.bV;
        this.state.bV = this.state.af | this.state.bV;
        this.state.bM = this.state.d & ~this.state.t;
        this.state.bM = this.state.l | this.state.bM;
        // bE ^ (bE & ~t) leaves bE & t. With bE = 1100 and t = 1010, the AND-NOT is 0100 and aZ
        // becomes 1000. bw, bd, aR and cf all read this aZ before it is reused for l | t.
        this.state.aZ = this.state.bE & ~this.state.t;
        this.state.aZ = this.state.bE ^ this.state.aZ;
        this.state.bw = this.state.aZ ^ this.state.bw;
        this.state.bw = this.state.af | this.state.bw;
        this.state.bd = this.state.aZ ^ this.state.bd;
        this.state.bd = this.state.af | this.state.bd;
        this.state.aR = this.state.aZ ^ this.state.aR;
        this.state.aR = this.state.aR & ~this.state.af;
        this.state.aR = this.state.t ^ this.state.aR;
        this.state.aR = this.state.B & ~this.state.aR;
        this.state.cf = this.state.aZ ^ this.state.cf;
        this.state.aZ = this.state.l | this.state.t;
        this.state.bV = this.state.aZ ^ this.state.bV;
        this.state.bV = this.state.B & ~this.state.bV;
        this.state.aZ = this.state.bm & ~this.state.t;
        this.state.aZ = this.state.J ^ this.state.aZ;
        this.state.aZ = this.state.aZ & this.state.l;
        this.state.aZ = this.state.J ^ this.state.aZ;
        this.state.aZ = this.state.af | this.state.aZ;
        this.state.bG = this.state.t | this.state.aN;
        // bE is rewritten only after its three reads in this block, one by bd and two by the aZ
        // steps. Moving this line up would feed those reads aO ^ (bE & ~t) instead.
        this.state.bE = this.state.bE & ~this.state.t;
        this.state.bE = this.state.aO ^ this.state.bE;
        this.state.ax = this.state.bE ^ this.state.ax;
        this.state.ax = this.state.ax & ~this.state.af;
        this.state.ax = this.state.cg ^ this.state.ax;
        // bv and d still hold their pre-call values here. cg becomes bG ^ (l & (d ^ (bv & ~t))),
        // and bw absorbs it.
        this.state.cg = this.state.bv & ~this.state.t;
        this.state.cg = this.state.d ^ this.state.cg;
        this.state.cg = this.state.cg & this.state.l;
        this.state.cg = this.state.bG ^ this.state.cg;
        this.state.bw = this.state.cg ^ this.state.bw;
        this.state.bm = this.state.bm & ~this.state.t;
        this.state.bm = this.state.aN ^ this.state.bm;
        // aN is overwritten only now, after its pre-call value has been read by cg, aR, cd, bG and
        // bm in this block. It then carries bl into aZ.
        this.state.aN = this.state.l & ~this.state.bm;
        this.state.aN = this.state.bl ^ this.state.aN;
        this.state.aZ = this.state.aN ^ this.state.aZ;
        this.state.bV = this.state.aZ ^ this.state.bV;
        // Q and M (line 549) are rewritten. Q is used as a mask from line 896 onward.
        this.state.Q = this.state.bV ^ this.state.Q;
        // bM, which is l | (d & ~t), absorbs bm. bd then absorbs bM and aR absorbs bd, so M is
        // XORed with aR, bd, bM and bm as they stood just before these lines.
        this.state.bM = this.state.bm ^ this.state.bM;
        this.state.bd = this.state.bM ^ this.state.bd;
        this.state.aR = this.state.bd ^ this.state.aR;
        this.state.M = this.state.aR ^ this.state.M;
        // ch starts from its pre-call value, is widened by t and XORed with the pre-call bv. cd
        // takes it, loses the af bits and adds cf. It is then inverted under B and adds bw before
        // y absorbs it.
        this.state.ch = this.state.t | this.state.ch;
        this.state.ch = this.state.bv ^ this.state.ch;
        this.state.cd = this.state.ch ^ this.state.cd;
        this.state.cd = this.state.cd & ~this.state.af;
        this.state.cd = this.state.cf ^ this.state.cd;
        this.state.cd = this.state.B & ~this.state.cd;
        this.state.cd = this.state.bw ^ this.state.cd;
        // y is rewritten, and it drives the bF, c, G and bT combinations through line 678.
        this.state.y = this.state.cd ^ this.state.y;
        // cd = c | y is XORed into aP (bF | c), so aP becomes (bF | c) ^ (c | y). cc then keeps
        // the G bits outside aP ^ cc.
        this.state.cd = this.state.c | this.state.y;
        this.state.aP = this.state.cd ^ this.state.aP;
        this.state.cc = this.state.aP ^ this.state.cc;
        this.state.cc = this.state.G & ~this.state.cc;
        this.state.cd = this.state.bF | this.state.cd;
        this.state.cd = this.state.bT | this.state.cd;
        // aL was last set at line 434 to bq | G. It is narrowed by the new y here.
        this.state.aL = this.state.y & this.state.aL;
        this.state.aL = this.state.G ^ this.state.aL;
        // These are the y terms that the c and bF chains below combine. bv is c ^ y, bd is c ^ (bv
        // & ~bF), bM is bv ^ bF and bm is bv & ~bF.
        this.state.bw = this.state.bF | this.state.y;
        this.state.cf = this.state.y & this.state.bq;
        this.state.bv = this.state.c ^ this.state.y;
        this.state.aR = this.state.bT | this.state.bv;
        this.state.bd = this.state.bv & ~this.state.bF;
        this.state.bd = this.state.c ^ this.state.bd;
        this.state.bM = this.state.bv ^ this.state.bF;
        this.state.bm = this.state.bv & ~this.state.bF;
        this.state.bV = this.state.y & this.state.G;
        this.state.bV = this.state.a | this.state.bV;
        this.state.bV = this.state.aL ^ this.state.bV;
        // aL becomes c & ~y, the c bits that y lacks. aZ keeps those bits outside bF and bT, and
        // aN = aL | y is simply c | y. With c = 1100 and y = 1010, aL is 0100 and aN is 1110.
        this.state.aL = this.state.c & ~this.state.y;
        this.state.aZ = this.state.aL & ~this.state.bF;
        this.state.aZ = this.state.aZ & ~this.state.bT;
        this.state.cd = this.state.aL ^ this.state.cd;
        this.state.cd = this.state.G & ~this.state.cd;
        this.state.aN = this.state.aL | this.state.y;
        this.state.bl = this.state.aN ^ this.state.bF;
        this.state.aZ = this.state.bl ^ this.state.aZ;
        this.state.aL = this.state.aL & ~this.state.bT;
        this.state.aL = this.state.aP ^ this.state.aL;
        this.state.aL = this.state.G & this.state.aL;
        this.state.aL = this.state.aZ ^ this.state.aL;
        // aZ is y & c here. bl nets to aZ & bF, because aZ ^ (aZ & ~bF) keeps the bF part. aP and
        // aR build on these values before bl is reused for the bw sum.
        this.state.aZ = this.state.y & this.state.c;
        this.state.aP = this.state.aZ & ~this.state.bT;
        this.state.aP = this.state.bd ^ this.state.aP;
        this.state.aP = this.state.G & ~this.state.aP;
        this.state.bl = this.state.aZ & ~this.state.bF;
        this.state.bl = this.state.aZ ^ this.state.bl;
        this.state.aR = this.state.bl ^ this.state.aR;
        this.state.aR = this.state.G & ~this.state.aR;
        this.state.bl = this.state.bl & ~this.state.bT;
        this.state.bl = this.state.bw ^ this.state.bl;
        this.state.aP = this.state.bl ^ this.state.aP;
        this.state.aZ = this.state.bT | this.state.aZ;
        this.state.aZ = this.state.bM ^ this.state.aZ;
        this.state.cd = this.state.aZ ^ this.state.cd;
        this.state.aZ = this.state.ci ^ this.state.y;
        this.state.bM = this.state.y & ~this.state.bq;
        this.state.bM = this.state.bU ^ this.state.bM;
        this.state.bl = this.state.y & this.state.bU;
        this.state.cb = this.state.bl ^ this.state.cb;
        this.state.bl = this.state.y & ~this.state.bF;
        this.state.bK = this.state.y ^ this.state.bK;
        this.state.bw = this.state.bT & ~this.state.bK;
        this.state.bw = this.state.bd ^ this.state.bw;
        this.state.aR = this.state.bw ^ this.state.aR;
        // ci ^ (y & ~ci) equals ci | y. With ci = 0110 and y = 1010, the AND-NOT is 1000 and bw
        // becomes 1110.
        this.state.bw = this.state.y & ~this.state.ci;
        this.state.bw = this.state.ci ^ this.state.bw;
        this.state.bj = this.state.y & ~this.state.bj;
        this.state.bj = this.state.bq ^ this.state.bj;
        // bd now holds y & ~c. The bd built earlier at lines 572 and 573 has already been consumed
        // by aP and bw.
        this.state.bd = this.state.y & ~this.state.c;
        // y & ~bd, with bd = y & ~c, is y & c. With y = 1010 and c = 1100, bd is 0010 and cg is
        // 1000.
        this.state.cg = this.state.y & ~this.state.bd;
        this.state.bG = this.state.bF | this.state.cg;
        this.state.bG = this.state.bv ^ this.state.bG;
        this.state.bG = this.state.bG & ~this.state.bT;
        this.state.bG = this.state.bK ^ this.state.bG;
        this.state.cc = this.state.bG ^ this.state.cc;
        this.state.bm = this.state.cg ^ this.state.bm;
        this.state.bl = this.state.cg ^ this.state.bl;
        // cg becomes bd & bF and bK becomes bF & ~bd, so the two split bF by bd. bG and the next
        // bK both read them before bd is widened by bF.
        this.state.cg = this.state.bd & ~this.state.bF;
        this.state.cg = this.state.bd ^ this.state.cg;
        this.state.bG = this.state.G & ~this.state.cg;
        this.state.bK = this.state.bF | this.state.bd;
        this.state.bK = this.state.bd ^ this.state.bK;
        this.state.bK = this.state.bT & ~this.state.bK;
        this.state.bK = this.state.bv ^ this.state.bK;
        this.state.bG = this.state.bK ^ this.state.bG;
        this.state.bK = this.state.bT | this.state.bd;
        this.state.bK = this.state.bl ^ this.state.bK;
        this.state.bK = this.state.G & this.state.bK;
        this.state.bK = this.state.cg ^ this.state.bK;
        this.state.bd = this.state.bF | this.state.bd;
        this.state.bd = this.state.aN ^ this.state.bd;
        this.state.bd = this.state.bT | this.state.bd;
        this.state.bd = this.state.bm ^ this.state.bd;
        // This finishes the bd chain with G, and bd is consumed at line 924 through O.
        this.state.bd = this.state.bd ^ this.state.G;
        // bm = aB ^ (y & ~ay), where ay is G & ~q and aB is G & q. a then forces ones into two
        // copies. One is XORed with bj into aN, the other with ay into bm.
        this.state.bm = this.state.y & ~this.state.ay;
        this.state.bm = this.state.aB ^ this.state.bm;
        this.state.aN = this.state.a | this.state.bm;
        this.state.aN = this.state.bj ^ this.state.aN;
        this.state.bm = this.state.a | this.state.bm;
        this.state.bm = this.state.ay ^ this.state.bm;
        // y & ~G is built three times in this stretch, into bj, cf and bq. Each copy goes its own
        // way: bj is XORed with bq, cf with G, and a widens bq.
        this.state.bj = this.state.y & ~this.state.G;
        this.state.bj = this.state.bq ^ this.state.bj;
        this.state.bj = this.state.a | this.state.bj;
        this.state.bj = this.state.bM ^ this.state.bj;
        this.state.aB = this.state.y & ~this.state.aB;
        this.state.aB = this.state.ci ^ this.state.aB;
        this.state.aB = this.state.a | this.state.aB;
        this.state.aB = this.state.cf ^ this.state.aB;
        this.state.cf = this.state.y & ~this.state.G;
        this.state.cf = this.state.G ^ this.state.cf;
        this.state.ci = this.state.cf & ~this.state.a;
        this.state.ci = this.state.y ^ this.state.ci;
        this.state.cf = this.state.a | this.state.cf;
        // ay, still G & ~q, is narrowed by y and XORed with G, which gives G & ~(y & ~q). cf and
        // bM both read this value before i gates them.
        this.state.ay = this.state.y & this.state.ay;
        this.state.ay = this.state.G ^ this.state.ay;
        this.state.cf = this.state.ay ^ this.state.cf;
        this.state.bM = this.state.a | this.state.ay;
        this.state.bM = this.state.aZ ^ this.state.bM;
        this.state.bq = this.state.y & ~this.state.G;
        this.state.bq = this.state.a | this.state.bq;
        this.state.bq = this.state.bw ^ this.state.bq;
        // bU, still G & q, is narrowed by y, XORed with q, masked by a and XORed with aZ (ci ^ y).
        // Only then does i reach it through bg.
        this.state.bU = this.state.y & this.state.bU;
        this.state.bU = this.state.q ^ this.state.bU;
        this.state.bU = this.state.a & this.state.bU;
        this.state.bU = this.state.aZ ^ this.state.bU;
        this.state.aJ = this.state.ch ^ this.state.aJ;
        this.state.aJ = this.state.af | this.state.aJ;
        this.state.aJ = this.state.be ^ this.state.aJ;
        this.state.aJ = this.state.aJ & this.state.B;
        this.state.aJ = this.state.ax ^ this.state.aJ;
        // S is rewritten, and lines 686 to 738 build masks from S, g, C and K.
        this.state.S = this.state.aJ ^ this.state.S;
        // These are the S and g masks. With S = 1100 and g = 1010: aJ = 0100, ax = 0010, aZ =
        // 0110, cg = 1000, and bl (g & ~cg) = 0010. be is ax ^ (ax & ~C), that is ax & C, and K
        // then clears bits from it.
        this.state.aJ = this.state.S & ~this.state.g;
        this.state.ax = this.state.g & ~this.state.S;
        this.state.be = this.state.ax & ~this.state.C;
        this.state.be = this.state.ax ^ this.state.be;
        this.state.be = this.state.be & ~this.state.K;
        this.state.ax = this.state.ax & ~this.state.C;
        this.state.ax = this.state.aJ ^ this.state.ax;
        // ch and ax both get ax & ~K here, but they diverge at once. ax absorbs bh on the
        // following steps, while ch waits for aJ.
        this.state.ch = this.state.ax & ~this.state.K;
        this.state.ax = this.state.ax & ~this.state.K;
        this.state.aZ = this.state.S ^ this.state.g;
        this.state.bw = this.state.aZ & ~this.state.C;
        this.state.cg = this.state.S & this.state.g;
        this.state.bl = this.state.g & ~this.state.cg;
        // at (C | K) absorbs bl (g & ~S), and bh (C | g) does the same. bE keeps the bh bits
        // outside K.
        this.state.at = this.state.bl ^ this.state.at;
        this.state.bv = this.state.C | this.state.bl;
        this.state.bv = this.state.aJ ^ this.state.bv;
        this.state.bv = this.state.bv ^ this.state.K;
        this.state.bh = this.state.bl ^ this.state.bh;
        this.state.bE = this.state.bh & ~this.state.K;
        this.state.ax = this.state.bh ^ this.state.ax;
        this.state.n = this.state.cg ^ this.state.n;
        this.state.ce = this.state.n ^ this.state.ce;
        this.state.aO = this.state.cg & ~this.state.C;
        this.state.aO = this.state.aO & ~this.state.K;
        this.state.aO = this.state.bl ^ this.state.aO;
        this.state.bl = this.state.C | this.state.cg;
        // ap is reused for g | S. Its earlier value from line 266 has already gone into aL and ci.
        this.state.ap = this.state.g | this.state.S;
        // bt = ap ^ (C | ap) leaves the C bits outside ap, that is C & ~(g | S), and is then XORed
        // with K. With C = 0001 and ap = 1110, C | ap is 1111 and bt is 0001 before K.
        this.state.bk = this.state.ap & ~this.state.C;
        this.state.bt = this.state.C | this.state.ap;
        this.state.bt = this.state.ap ^ this.state.bt;
        this.state.bt = this.state.bt ^ this.state.K;
        // au, parked as g | K, finally absorbs aJ ^ (C | ap). It then waits for ai to mask it.
        this.state.ah = this.state.C | this.state.ap;
        this.state.ah = this.state.aJ ^ this.state.ah;
        this.state.au = this.state.ah ^ this.state.au;
        this.state.ah = this.state.ap & ~this.state.C;
        this.state.ah = this.state.cg ^ this.state.ah;
        this.state.ah = this.state.ah & ~this.state.K;
        this.state.aJ = this.state.ap & ~this.state.g;
        this.state.ch = this.state.aJ ^ this.state.ch;
        this.state.bw = this.state.aJ ^ this.state.bw;
        this.state.by = this.state.bw ^ this.state.by;
        this.state.bw = this.state.K & ~this.state.bw;
        this.state.bw = this.state.bh ^ this.state.bw;
        this.state.bh = this.state.C | this.state.aJ;
        this.state.bh = this.state.cg ^ this.state.bh;
        this.state.bE = this.state.bh ^ this.state.bE;
        // bk (ap & ~C) absorbs aJ, is widened by K and takes n. It is parked until ce reads it
        // after ai is rewritten.
        this.state.bk = this.state.aJ ^ this.state.bk;
        this.state.bk = this.state.K | this.state.bk;
        this.state.bk = this.state.n ^ this.state.bk;
        this.state.ap = this.state.C | this.state.ap;
        this.state.ap = this.state.aZ ^ this.state.ap;
        this.state.ah = this.state.ap ^ this.state.ah;
        // W is read once more, in its value from line 202, before this line and line 760 reuse it
        // as scratch.
        this.state.W = this.state.aA & this.state.W;
        // aI absorbs W (ar ^ (aA & W)) under an OR, and then bB. b takes the result, so b depends
        // on the pre-call aA, ar and bB together with W.
        this.state.W = this.state.ar ^ this.state.W;
        this.state.aI = this.state.W | this.state.aI;
        this.state.aI = this.state.bB ^ this.state.aI;
        // b is rewritten, and lines 747 to 793 combine it with r, z, H, j and al.
        this.state.b = this.state.aI ^ this.state.b;
        // Using the new b, aI = r & b, so r & ~aI is r & ~b and bB becomes H & (z | (r & ~b)). av,
        // still z | r, absorbs aI and keeps the H bits outside it. bD adds that value, and al
        // forces ones.
        this.state.aI = this.state.r & this.state.b;
        this.state.bB = this.state.r & ~this.state.aI;
        this.state.bB = this.state.z | this.state.bB;
        this.state.bB = this.state.H & this.state.bB;
        this.state.av = this.state.aI ^ this.state.av;
        this.state.av = this.state.H & ~this.state.av;
        this.state.bD = this.state.av ^ this.state.bD;
        this.state.bD = this.state.al | this.state.bD;
        // aI ^ (aI & ~z) is aI & z, held in av. The next two lines split that value by H: aI takes
        // H & av, and then av becomes the H bits outside it, so aI must read av first. With av =
        // 1100 and H = 1010, aI is 1000 and av is 0010.
        this.state.av = this.state.aI & ~this.state.z;
        this.state.av = this.state.aI ^ this.state.av;
        this.state.aI = this.state.H & this.state.av;
        this.state.av = this.state.H & ~this.state.av;
        // W = b ^ r, and ar and aA both start as z | W. aA ^ W then leaves z & ~W, and ap = W ^ (W
        // & ~z) leaves W & z. With W = 1100 and z = 1010, aA is 0010 and ap is 1000.
        this.state.W = this.state.b ^ this.state.r;
        this.state.ar = this.state.z | this.state.W;
        this.state.aA = this.state.z | this.state.W;
        this.state.aA = this.state.W ^ this.state.aA;
        this.state.aA = this.state.H & ~this.state.aA;
        this.state.ap = this.state.W & ~this.state.z;
        this.state.ap = this.state.W ^ this.state.ap;
        this.state.aI = this.state.ap ^ this.state.aI;
        this.state.bB = this.state.ap ^ this.state.bB;
        // aH, parked as r & ~z, absorbs b ^ r here. Further down, bB takes the H bits of aH before
        // aH drops them, and that pair must stay in that order. With aH = 1100 and H = 1010, bB
        // gets 1000 and aH keeps 0100.
        this.state.aH = this.state.W ^ this.state.aH;
        this.state.aA = this.state.aH ^ this.state.aA;
        this.state.aA = this.state.j | this.state.aA;
        this.state.aA = this.state.bB ^ this.state.aA;
        this.state.aA = this.state.al | this.state.aA;
        this.state.bB = this.state.H & this.state.aH;
        this.state.aH = this.state.aH & ~this.state.H;
        this.state.W = this.state.z | this.state.W;
        this.state.W = this.state.b ^ this.state.W;
        // ap = z ^ (b & ~r) is added to aH, which has already lost its H bits. W is rebuilt as b |
        // r for n, then narrowed to b & ~r for bB.
        this.state.ap = this.state.b & ~this.state.r;
        this.state.ap = this.state.ap ^ this.state.z;
        this.state.aH = this.state.ap ^ this.state.aH;
        this.state.aZ = this.state.z | this.state.b;
        this.state.aZ = this.state.H & ~this.state.aZ;
        this.state.aZ = this.state.W ^ this.state.aZ;
        this.state.aZ = this.state.aZ & ~this.state.j;
        this.state.W = this.state.b | this.state.r;
        this.state.n = this.state.H & this.state.W;
        this.state.n = this.state.ap ^ this.state.n;
        this.state.aZ = this.state.n ^ this.state.aZ;
        this.state.W = this.state.W & ~this.state.r;
        this.state.bB = this.state.W ^ this.state.bB;
        this.state.bB = this.state.j | this.state.bB;
        this.state.bB = this.state.aI ^ this.state.bB;
        this.state.bB = this.state.al & this.state.bB;
        // an starts from its pre-call value, is widened by b and XORed with aT. ai absorbs it and
        // then gates the w, M, aa and S- and C-derived masks.
        this.state.an = this.state.b | this.state.an;
        this.state.an = this.state.aT ^ this.state.an;
        // ai is rewritten and is paired with w, M, aa and the S and C masks through line 839.
        this.state.ai = this.state.an ^ this.state.ai;
        this.state.an = this.state.M | this.state.ai;
        // by is inverted under ai and XORed with ax. at (C | K plus bl) keeps its ai bits, adds be
        // and is widened by aa.
        this.state.by = this.state.ai & ~this.state.by;
        this.state.by = this.state.ax ^ this.state.by;
        this.state.at = this.state.ai & this.state.at;
        this.state.at = this.state.be ^ this.state.at;
        this.state.at = this.state.at | this.state.aa;
        this.state.be = this.state.ai & ~this.state.w;
        this.state.ax = this.state.w | this.state.be;
        // aQ (the K bits outside C | g) is inverted under ai and XORed with bE. bl (C | cg) is
        // likewise inverted under ai, takes ch and is widened by aa.
        this.state.aQ = this.state.ai & ~this.state.aQ;
        this.state.aQ = this.state.bE ^ this.state.aQ;
        this.state.bl = this.state.ai & ~this.state.bl;
        this.state.bl = this.state.ch ^ this.state.bl;
        this.state.bl = this.state.aa | this.state.bl;
        this.state.ch = this.state.w | this.state.ai;
        this.state.aO = this.state.ai & this.state.aO;
        this.state.aO = this.state.bv ^ this.state.aO;
        this.state.at = this.state.aO ^ this.state.at;
        // d is rewritten here. Its earlier reads (lines 107 to 186 and 482 to 534) used the value
        // from before the call.
        this.state.d = this.state.at ^ this.state.d;
        this.state.ah = this.state.ai & ~this.state.ah;
        this.state.ah = this.state.bw ^ this.state.ah;
        this.state.bl = this.state.ah ^ this.state.bl;
        // bl then feeds cc at line 922, so this XOR with r must stay ahead of that use.
        this.state.bl = this.state.bl ^ this.state.r;
        this.state.ah = this.state.ai & this.state.w;
        this.state.bw = this.state.w & ~this.state.ai;
        this.state.at = this.state.M & ~this.state.bw;
        this.state.aO = this.state.w & ~this.state.bw;
        // au keeps its ai bits, XORs bt, is widened by aa and XORs aQ, and x absorbs the result.
        this.state.au = this.state.ai & this.state.au;
        this.state.au = this.state.bt ^ this.state.au;
        this.state.au = this.state.aa | this.state.au;
        this.state.au = this.state.aQ ^ this.state.au;
        // x and f (line 838) are rewritten. The earlier uses of x in lines 399 to 421 saw the
        // value from before the call.
        this.state.x = this.state.au ^ this.state.x;
        // ce keeps its ai bits and XORs bk, loses the aa bits and adds by. f absorbs the result
        // and becomes a mask for the final L and v block.
        this.state.ce = this.state.ai & this.state.ce;
        this.state.ce = this.state.bk ^ this.state.ce;
        this.state.ce = this.state.ce & ~this.state.aa;
        this.state.ce = this.state.by ^ this.state.ce;
        this.state.f = this.state.ce ^ this.state.f;
        this.state.ce = this.state.ai ^ this.state.w;
        // bx starts from its pre-call value, together with b and aC. k absorbs it and later masks
        // bE, am and bt.
        this.state.bx = this.state.b | this.state.bx;
        this.state.bx = this.state.aC ^ this.state.bx;
        // k is rewritten, and it is used later as a mask at lines 993, 1127 and 1146.
        this.state.k = this.state.bx ^ this.state.k;
        // bx = r ^ (b & ~z) is added to av, which holds the H bits outside aI & z. bx is then
        // rebuilt as b ^ (z | b), which is z & ~b.
        this.state.bx = this.state.b & ~this.state.z;
        this.state.bx = this.state.r ^ this.state.bx;
        this.state.av = this.state.bx ^ this.state.av;
        this.state.bx = this.state.z | this.state.b;
        this.state.bx = this.state.b ^ this.state.bx;
        this.state.aC = this.state.H & ~this.state.bx;
        this.state.aC = this.state.ar ^ this.state.aC;
        this.state.aC = this.state.j | this.state.aC;
        this.state.bH = this.state.b | this.state.bH;
        this.state.bH = this.state.bW ^ this.state.bH;
        // i is rewritten and then gates eight of the G and a combinations at lines 856 to 886.
        this.state.i = this.state.bH ^ this.state.i;
        // Each of these chains first ANDs with i, so wherever i is 0 the step falls back to the
        // term XORed in next. In a bit where i is 0, bV becomes ak & bm.
        this.state.bV = this.state.i & this.state.bV;
        this.state.bV = this.state.bm ^ this.state.bV;
        this.state.bV = this.state.ak & this.state.bV;
        this.state.cb = this.state.i & this.state.cb;
        this.state.cb = this.state.aB ^ this.state.cb;
        this.state.cb = this.state.cb | this.state.ak;
        this.state.ay = this.state.i & this.state.ay;
        this.state.ay = this.state.bJ ^ this.state.ay;
        this.state.ay = this.state.ak | this.state.ay;
        this.state.bq = this.state.i & this.state.bq;
        this.state.bq = this.state.aN ^ this.state.bq;
        this.state.bq = this.state.bq & ~this.state.ak;
        this.state.cf = this.state.i & this.state.cf;
        this.state.cf = this.state.bj ^ this.state.cf;
        this.state.ay = this.state.cf ^ this.state.ay;
        // P is rewritten. Lines 1092 to 1099 read this new P together with the new af.
        this.state.P = this.state.ay ^ this.state.P;
        // ci is inverted under i and XORed with bM. cb absorbs it, and B then takes cb.
        this.state.ci = this.state.i & ~this.state.ci;
        this.state.ci = this.state.bM ^ this.state.ci;
        this.state.cb = this.state.ci ^ this.state.cb;
        // B is rewritten, and lines 878 to 882 derive the f and B masks.
        this.state.B = this.state.cb ^ this.state.B;
        this.state.cb = this.state.f & ~this.state.B;
        this.state.cb = this.state.f ^ this.state.cb;
        this.state.bM = this.state.B | this.state.f;
        this.state.ay = this.state.f ^ this.state.B;
        this.state.cf = this.state.f & ~this.state.B;
        // bV absorbs ci before F takes it, so F carries both the i-gated bm term and the ci term.
        this.state.bV = this.state.ci ^ this.state.bV;
        // F and aG (line 889) are rewritten, and the new F is used at line 917.
        this.state.F = this.state.bV ^ this.state.F;
        // bg (a | G) keeps its i bits and XORs bU. bq adds it, and aG absorbs bq. bq and bg are
        // then rebuilt as f | aG and f & ~aG for the v block.
        this.state.bg = this.state.i & this.state.bg;
        this.state.bg = this.state.bU ^ this.state.bg;
        this.state.bq = this.state.bg ^ this.state.bq;
        this.state.aG = this.state.bq ^ this.state.aG;
        this.state.bq = this.state.f | this.state.aG;
        this.state.bg = this.state.f & ~this.state.aG;
        this.state.am = this.state.am & ~this.state.b;
        this.state.am = this.state.bP ^ this.state.am;
        // ag is rewritten, and it is combined with I, which was already updated at line 327.
        this.state.ag = this.state.am ^ this.state.ag;
        this.state.am = this.state.Q & this.state.ag;
        this.state.bP = this.state.I ^ this.state.ag;
        this.state.bU = this.state.Q & this.state.bP;
        this.state.bV = this.state.I & ~this.state.ag;
        this.state.ci = this.state.ag | this.state.bV;
        this.state.bj = this.state.I | this.state.ag;
        this.state.aN = this.state.ag & ~this.state.I;
        this.state.bJ = this.state.ag & ~this.state.aN;
        this.state.aB = this.state.Y & ~this.state.aN;
        // bm = b & ~z. bH keeps its bits outside H, is forced on by j and is XORed with aH, which
        // now carries the b, r and z terms. bD adds bH, and O absorbs bD.
        this.state.bm = this.state.b & ~this.state.z;
        this.state.bH = this.state.bm & ~this.state.H;
        this.state.bH = this.state.j | this.state.bH;
        this.state.bH = this.state.aH ^ this.state.bH;
        this.state.bD = this.state.bH ^ this.state.bD;
        // O is rewritten and then gates the bK, aL, aR and aP chains on lines 912 to 931.
        this.state.O = this.state.bD ^ this.state.O;
        // bK, built at the end of the y block, is inverted under O and XORed with bG. p absorbs it
        // a second time, and the new p then splits by x and F.
        this.state.bK = this.state.O & ~this.state.bK;
        this.state.bK = this.state.bG ^ this.state.bK;
        this.state.p = this.state.bK ^ this.state.p;
        this.state.bK = this.state.p & ~this.state.x;
        this.state.bG = this.state.F | this.state.p;
        this.state.bD = this.state.p & this.state.x;
        // aL is inverted under O and XORed with cc and b. cc is then reused as aL & bl.
        this.state.aL = this.state.O & ~this.state.aL;
        this.state.aL = this.state.cc ^ this.state.aL;
        this.state.aL = this.state.aL ^ this.state.b;
        this.state.cc = this.state.aL & this.state.bl;
        // aR from the y block is inverted under O and XORed with bd before L absorbs it. The new L
        // immediately splits f into aR (L & ~f) and bd (f | L).
        this.state.aR = this.state.O & ~this.state.aR;
        this.state.aR = this.state.bd ^ this.state.aR;
        // This is the second rewrite of L. Lines 928 and 1048 to 1081 read this value, not the one
        // from line 216.
        this.state.L = this.state.aR ^ this.state.L;
        this.state.aR = this.state.L & ~this.state.f;
        this.state.bd = this.state.f | this.state.L;
        this.state.aP = this.state.O & this.state.aP;
        this.state.aP = this.state.cd ^ this.state.aP;
        this.state.t = this.state.aP ^ this.state.t;
        this.state.aP = this.state.t & ~this.state.B;
        this.state.cd = this.state.B | this.state.t;
        // bm, still b & ~z, keeps its H bits, XORs bx (z & ~b), is forced on by j and XORs av. bB
        // adds bm, and A absorbs bB.
        this.state.bm = this.state.H & this.state.bm;
        this.state.bm = this.state.bx ^ this.state.bm;
        this.state.bm = this.state.j | this.state.bm;
        this.state.bm = this.state.av ^ this.state.bm;
        this.state.bB = this.state.bm ^ this.state.bB;
        // A is rewritten. Most of lines 943 to 1158 are masks built from the new A.
        this.state.A = this.state.bB ^ this.state.A;
        // bj is still I | ag here. bB takes the Q bits of A & ~bj, bj absorbs A, and bB ends as bj
        // ^ bB.
        this.state.bB = this.state.A & ~this.state.bj;
        this.state.bB = this.state.Q & this.state.bB;
        this.state.av = this.state.A & ~this.state.ag;
        this.state.av = this.state.Q | this.state.av;
        this.state.bj = this.state.bj ^ this.state.A;
        this.state.bB = this.state.bj ^ this.state.bB;
        this.state.bx = this.state.A & this.state.I;
        this.state.bx = this.state.ag ^ this.state.bx;
        this.state.bx = this.state.Q & this.state.bx;
        this.state.bH = this.state.A & ~this.state.aN;
        this.state.bH = this.state.bV ^ this.state.bH;
        this.state.aH = this.state.Q & this.state.bH;
        this.state.aH = this.state.bJ ^ this.state.aH;
        this.state.bW = this.state.A & this.state.ci;
        this.state.bW = this.state.I ^ this.state.bW;
        this.state.am = this.state.bW ^ this.state.am;
        this.state.am = this.state.Y & this.state.am;
        // bW = bF | A, and ar is c | bW. bW then becomes A ^ (c | bW), which clears the A bits and
        // leaves (c | bF) & ~A. With A = 1100 and c | bF = 0110, the OR is 1110 and bW is 0010.
        this.state.bW = this.state.bF | this.state.A;
        this.state.ar = this.state.c | this.state.bW;
        this.state.bW = this.state.c | this.state.bW;
        this.state.bW = this.state.A ^ this.state.bW;
        // by = bP ^ (A & ~I) is split by Q, and bk must take the Q bits before by drops them on
        // the next line. With by = 1100 and Q = 1010, bk is 1000 and by is 0100.
        this.state.by = this.state.A & ~this.state.I;
        this.state.by = this.state.bP ^ this.state.by;
        this.state.bk = this.state.Q & this.state.by;
        this.state.by = this.state.by & ~this.state.Q;
        this.state.au = this.state.A & ~this.state.bJ;
        this.state.au = this.state.ag ^ this.state.au;
        // aQ = A & bF feeds three chains. bt takes its bits outside I, XORs bo and loses the bb
        // bits; bv takes its bits outside c; and bE nets to bb | (aQ ^ ((aQ ^ c) | I)).
        this.state.aQ = this.state.A & this.state.bF;
        this.state.bt = this.state.aQ & ~this.state.I;
        this.state.bt = this.state.bo ^ this.state.bt;
        this.state.bt = this.state.bt & ~this.state.bb;
        this.state.bv = this.state.aQ & ~this.state.c;
        this.state.bE = this.state.aQ ^ this.state.c;
        this.state.bE = this.state.bE | this.state.I;
        this.state.bE = this.state.aQ ^ this.state.bE;
        this.state.bE = this.state.bb | this.state.bE;
        this.state.aT = this.state.A & ~this.state.aN;
        this.state.aT = this.state.aN ^ this.state.aT;
        this.state.aT = this.state.aT & ~this.state.Q;
        this.state.aT = this.state.bH ^ this.state.aT;
        this.state.aB = this.state.aT ^ this.state.aB;
        this.state.aT = this.state.bF ^ this.state.A;
        this.state.ar = this.state.aT ^ this.state.ar;
        this.state.bH = this.state.I & this.state.ar;
        this.state.bH = this.state.bb | this.state.bH;
        this.state.ar = this.state.I & ~this.state.ar;
        this.state.aI = this.state.c | this.state.aT;
        this.state.W = this.state.aI | this.state.I;
        this.state.W = this.state.bW ^ this.state.W;
        this.state.bE = this.state.W ^ this.state.bE;
        this.state.bE = this.state.k & this.state.bE;
        this.state.aI = this.state.aI & ~this.state.I;
        this.state.W = this.state.A & ~this.state.bF;
        this.state.aS = this.state.W ^ this.state.aS;
        this.state.aS = this.state.aS & ~this.state.bb;
        this.state.bW = this.state.W ^ this.state.c;
        this.state.W = this.state.A & ~this.state.W;
        this.state.W = this.state.c | this.state.W;
        this.state.W = this.state.aQ ^ this.state.W;
        this.state.W = this.state.I & ~this.state.W;
        this.state.W = this.state.aT ^ this.state.W;
        // n = aN ^ (A & aN) is aN & ~A. It is inverted under Q, XORed with bj and absorbed by am.
        // n is then rebuilt as ag ^ (A & ~I) for by and bj.
        this.state.n = this.state.A & this.state.aN;
        this.state.n = this.state.aN ^ this.state.n;
        this.state.n = this.state.Q & ~this.state.n;
        this.state.n = this.state.bj ^ this.state.n;
        this.state.am = this.state.n ^ this.state.am;
        this.state.n = this.state.A & ~this.state.I;
        this.state.n = this.state.ag ^ this.state.n;
        this.state.by = this.state.n ^ this.state.by;
        this.state.by = this.state.Y & ~this.state.by;
        this.state.bj = this.state.Q & ~this.state.n;
        this.state.bj = this.state.au ^ this.state.bj;
        this.state.bj = this.state.Y & this.state.bj;
        // au = bP ^ (A & ~bP) is bP | A. bU absorbs it and later reaches h through bj, so h is
        // rewritten a second time from the A chain.
        this.state.au = this.state.A & ~this.state.bP;
        this.state.au = this.state.bP ^ this.state.au;
        this.state.bU = this.state.au ^ this.state.bU;
        this.state.bU = this.state.Y & ~this.state.bU;
        this.state.bU = this.state.aH ^ this.state.bU;
        this.state.bU = this.state.e | this.state.bU;
        this.state.au = this.state.Q & ~this.state.au;
        this.state.aH = this.state.A & ~this.state.bV;
        this.state.aH = this.state.bP ^ this.state.aH;
        this.state.aH = this.state.Q | this.state.aH;
        this.state.aH = this.state.n ^ this.state.aH;
        this.state.bj = this.state.aH ^ this.state.bj;
        this.state.bU = this.state.bj ^ this.state.bU;
        this.state.h = this.state.bU ^ this.state.h;
        this.state.bG = this.state.h & this.state.bG;
        // bU is reused as bJ ^ (A & ~I), and bJ then nets to bU | Q. With bU = 1100 and Q = 1010,
        // Q & ~bU is 0010 and bJ becomes 1110.
        this.state.bU = this.state.A & ~this.state.I;
        this.state.bU = this.state.bJ ^ this.state.bU;
        this.state.bJ = this.state.Q & ~this.state.bU;
        this.state.bJ = this.state.bU ^ this.state.bJ;
        // bU = bP ^ (A & ag). bP is rebuilt from its Q bits, I, Y, bx and e, then av and by are
        // added, and v absorbs the result.
        this.state.bU = this.state.A & this.state.ag;
        this.state.bU = this.state.bP ^ this.state.bU;
        this.state.bP = this.state.Q & this.state.bU;
        this.state.bP = this.state.I ^ this.state.bP;
        this.state.bP = this.state.Y & this.state.bP;
        this.state.bP = this.state.bx ^ this.state.bP;
        this.state.bP = this.state.e | this.state.bP;
        this.state.av = this.state.bU ^ this.state.av;
        this.state.by = this.state.av ^ this.state.by;
        this.state.bP = this.state.by ^ this.state.bP;
        // v is rewritten, and lines 1048 to 1082 combine it with L, f and aG.
        this.state.v = this.state.bP ^ this.state.v;
        // Using the new v, bP = L & ~v and by = L & ~bP, which is L & v. With L = 1100 and v =
        // 1010, bP is 0100 and by is 1000. bd (f | L) and av build on bP before aG gates them.
        this.state.bP = this.state.L & ~this.state.v;
        this.state.by = this.state.L & ~this.state.bP;
        this.state.bd = this.state.bP ^ this.state.bd;
        this.state.bd = this.state.bd & ~this.state.aG;
        this.state.bd = this.state.v ^ this.state.bd;
        this.state.av = this.state.f | this.state.bP;
        this.state.av = this.state.L ^ this.state.av;
        this.state.av = this.state.aG | this.state.av;
        this.state.bU = this.state.f | this.state.bP;
        this.state.bx = this.state.bP & ~this.state.f;
        // bj = v & ~L, and aH and n both start as f | bj. n then adds by, while aH adds L | bj and
        // is widened by aG; n ends up in aR.
        this.state.bj = this.state.v & ~this.state.L;
        this.state.aH = this.state.f | this.state.bj;
        this.state.n = this.state.f | this.state.bj;
        this.state.n = this.state.by ^ this.state.n;
        this.state.by = this.state.L | this.state.bj;
        this.state.aH = this.state.by ^ this.state.aH;
        this.state.aH = this.state.aG | this.state.aH;
        this.state.by = this.state.by & ~this.state.f;
        this.state.by = this.state.v ^ this.state.by;
        this.state.aH = this.state.by ^ this.state.aH;
        this.state.bj = this.state.bj & ~this.state.f;
        this.state.bj = this.state.bP ^ this.state.bj;
        this.state.bg = this.state.bj ^ this.state.bg;
        // aR (L & ~f) absorbs L | v. bj then becomes v XORed with the aG bits outside aR, and av
        // absorbs aR before aR is reused as v ^ f.
        this.state.bj = this.state.L | this.state.v;
        this.state.aR = this.state.bj ^ this.state.aR;
        this.state.bj = this.state.aG & ~this.state.aR;
        this.state.bj = this.state.v ^ this.state.bj;
        this.state.av = this.state.aR ^ this.state.av;
        this.state.aR = this.state.v ^ this.state.f;
        this.state.bP = this.state.aR | this.state.aG;
        this.state.bP = this.state.bx ^ this.state.bP;
        this.state.aR = this.state.aR | this.state.aG;
        this.state.aR = this.state.n ^ this.state.aR;
        this.state.n = this.state.v ^ this.state.L;
        this.state.bU = this.state.n ^ this.state.bU;
        this.state.bq = this.state.bU ^ this.state.bq;
        // au, the Q bits outside bP | A, absorbs A & ci and is masked by Y. It then adds bB, loses
        // the e bits and adds aB, and af absorbs the result a second time.
        this.state.bU = this.state.A & this.state.ci;
        this.state.au = this.state.bU ^ this.state.au;
        this.state.au = this.state.Y & this.state.au;
        this.state.au = this.state.bB ^ this.state.au;
        this.state.au = this.state.au & ~this.state.e;
        this.state.au = this.state.aB ^ this.state.au;
        this.state.af = this.state.au ^ this.state.af;
        this.state.au = this.state.af & ~this.state.P;
        this.state.aB = this.state.af & ~this.state.P;
        this.state.bB = this.state.af & this.state.P;
        this.state.bU = this.state.af & this.state.P;
        this.state.n = this.state.af & this.state.d;
        this.state.bx = this.state.P ^ this.state.af;
        this.state.bx = this.state.d & this.state.bx;
        this.state.by = this.state.af & this.state.P;
        // ci (ag | I) keeps its A bits and XORs bV, and bk absorbs it. bk is then inverted under
        // Y, takes bJ, loses the e bits and takes am before V absorbs the sum.
        this.state.ci = this.state.A & this.state.ci;
        this.state.ci = this.state.bV ^ this.state.ci;
        this.state.bk = this.state.ci ^ this.state.bk;
        this.state.bk = this.state.Y & ~this.state.bk;
        this.state.bk = this.state.bJ ^ this.state.bk;
        this.state.bk = this.state.bk & ~this.state.e;
        this.state.bk = this.state.am ^ this.state.bk;
        this.state.V = this.state.bk ^ this.state.V;
        // bk = bF & ~A, and am = bk | A equals bF | A. With bF = 0110 and A = 1100, bk is 0010 and
        // am is 1110. bJ keeps the am bits outside c and XORs bF.
        this.state.bk = this.state.bF & ~this.state.A;
        this.state.am = this.state.bk | this.state.A;
        this.state.bJ = this.state.am & ~this.state.c;
        this.state.bJ = this.state.bF ^ this.state.bJ;
        this.state.aI = this.state.bJ ^ this.state.aI;
        this.state.bH = this.state.aI ^ this.state.bH;
        this.state.bE = this.state.bH ^ this.state.bE;
        // bE becomes a lasting value folded with z, and it is used as an operand against bl on
        // lines 1119 to 1122.
        this.state.bE = this.state.bE ^ this.state.z;
        this.state.bH = this.state.bl | this.state.bE;
        this.state.aI = this.state.bE & ~this.state.bl;
        this.state.ci = this.state.bl | this.state.bE;
        this.state.bV = this.state.bE & ~this.state.bl;
        this.state.ar = this.state.bJ ^ this.state.ar;
        this.state.am = this.state.am & ~this.state.c;
        this.state.am = this.state.am & ~this.state.I;
        this.state.am = this.state.bv ^ this.state.am;
        this.state.am = this.state.k & ~this.state.am;
        this.state.bL = this.state.bk ^ this.state.bL;
        this.state.bL = this.state.bL | this.state.I;
        this.state.bL = this.state.c ^ this.state.bL;
        this.state.bL = this.state.bb | this.state.bL;
        this.state.bv = this.state.c | this.state.bk;
        this.state.bv = this.state.bF ^ this.state.bv;
        this.state.aN = this.state.I & this.state.bv;
        this.state.aN = this.state.bW ^ this.state.aN;
        this.state.aN = this.state.aN & ~this.state.bb;
        this.state.aN = this.state.W ^ this.state.aN;
        this.state.bv = this.state.bv & ~this.state.I;
        this.state.bv = this.state.aT ^ this.state.bv;
        this.state.bL = this.state.bv ^ this.state.bL;
        this.state.bv = this.state.bk & ~this.state.c;
        this.state.bv = this.state.bk ^ this.state.bv;
        this.state.bv = this.state.I & this.state.bv;
        this.state.bv = this.state.bo ^ this.state.bv;
        this.state.bt = this.state.bv ^ this.state.bt;
        this.state.bt = this.state.k & ~this.state.bt;
        this.state.bt = this.state.aN ^ this.state.bt;
        // N is rewritten. Lines 1151 to 1155 derive the N and F masks: bt and bv are both N & ~F,
        // and bo and W are both N & F.
        this.state.N = this.state.bt ^ this.state.N;
        this.state.bt = this.state.N & ~this.state.F;
        this.state.aN = this.state.F ^ this.state.N;
        this.state.bv = this.state.N & ~this.state.F;
        this.state.bo = this.state.N & this.state.F;
        this.state.W = this.state.N & this.state.F;
        // This is the final write. ap is left holding aT ^ (c | bk), with bk taken from line 1109.
        this.state.ap = this.state.c | this.state.bk;
        this.state.ap = this.state.aT ^ this.state.ap;
    }
}
