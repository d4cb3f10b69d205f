/*
 * Encrypts and decrypts byte arrays with XTEA under an eight-word key, which is built from a
 * password string or read from raw bytes. Encryption first frames the data: AddIC surrounds it
 * with a random eight-byte check value, then AddPadding fills it to a multiple of 32 bytes and
 * ends it with the pad length. The framed buffer is enciphered in two chained passes, forward with
 * key words 0-3 and backward with key words 4-7. CAMS911Decrypt undoes the passes in reverse
 * order, then strips the padding and checks the check value, returning null if either test fails.
 */
package com.application.aware.safetylink.security;

public class XTEA {
    /**
     * Iterations per 64-bit block in both xtea_encipher and xtea_decipher; both must use the same
     * count or decryption cannot undo encryption.
     */
    private int NUM_TEA_ROUNDS=64;
    /**
     * Padded output is always a multiple of this size, and RemovePadding rejects pad bytes above
     * it.
     */
    private int PADSIZE=32;
    private Isaac isaac=new Isaac("");
    /**
     * Words 0-3 key the forward pass and words 4-7 key the backward pass.
     */
    private int xteakey[]=new int[8];

    public XTEA(String strPassword){
        MakeCAMS911EncryptKeyTextPwd(strPassword,xteakey);
    }

    /**
     * Reads 32 bytes as eight ints through ByteConvertor, so abyPassword must hold at least 32
     * bytes.
     */
    public XTEA(byte[] abyPassword){
        for(int i=0;i<8;i++){
            xteakey[i]= ByteConvertor.BytesToInt(abyPassword,i*4);
        }
    }

    private int SomeRand32(){
        return(isaac.Rand32());
    }

    private void FillBufRand(byte [] buf,int nStart,int nSize){
        isaac.FillBuf(buf,nStart,nSize);
    }

    /**
     * buf must hold nSize+16 bytes. The data moves right by 8 (System.arraycopy handles the
     * overlap), and the same two random ints are written before and after it. Example: nSize 10
     * puts the check at bytes 0-7 and 18-25 and returns 26.
     */
    private int AddIC(byte [] buf,int nSize){
        int a,b;
        System.arraycopy(buf,0,buf,8,nSize);
        a=SomeRand32();
        b=SomeRand32();
        ByteConvertor.IntToBytes(a,buf,0);
        ByteConvertor.IntToBytes(b,buf,4);
        ByteConvertor.IntToBytes(a,buf,nSize+8);
        ByteConvertor.IntToBytes(b,buf,nSize+12);
        return(nSize+16);
    }

    /**
     * Returns 0 for 16 bytes or fewer, or when the first eight bytes differ from the last eight.
     * Otherwise it drops both copies and moves the data back to offset 0, so 26 becomes 10.
     */
    private int RemoveIC(byte [] buf,int nSize){
        boolean bValid=true;
        int i;
        if(nSize<=16)return(0);
        for(i=0;i<8;i++)
        {
            if(buf[i]!=buf[(nSize-8)+i])
            {
                bValid=false;
                break;
            }
        }
        if(bValid) {
            nSize -= 16;
            System.arraycopy(buf, 8, buf, 0, nSize);
            return (nSize);
        }
        else
        {
            return(0);
        }
    }

    /**
     * Writes random pad bytes, then one byte holding the pad count plus one, so the result ends on
     * a 32-byte boundary. Example: nSize 26 gets 5 random bytes at 26-30, byte 31 set to 6, and
     * returns 32.
     */
    private int AddPadding(byte [] buf,int nSize){
        int nPadSize=CalcEncryptSize(nSize);
        FillBufRand(buf,nSize,nPadSize);
        buf[nSize+nPadSize]=(byte)(nPadSize+1);
        return(nSize+nPadSize+1);
    }

    private int RemovePadding(byte [] buf,int nSize){
        // Java bytes are signed, so the stored value is moved into 0-255 before the range check.
        int nPadSize=(int)buf[nSize-1];
        if(nPadSize<0)nPadSize+=256;
        // Valid values are 1 to 32; the count includes the length byte itself.
        if((nPadSize<1) || (nPadSize>PADSIZE))return(0);
        if(nPadSize>=nSize)return(0);
        return(nSize-nPadSize);
    }

    /**
     * Number of random bytes needed so that nSize plus these plus one length byte is a multiple of
     * 32: 0 when nSize % 32 is 31, up to 31 when it is 0.
     */
    private int CalcEncryptSize(int nSize){
        return (PADSIZE - (nSize % PADSIZE)) -1;
    }

    public byte[] CAMS911Encrypt(byte[] abyData){
        int a,b,c;
        int [] inb=null;
        byte[] buf=null;
        // Sizes the buffer in advance with the same formula that AddIC and AddPadding then apply,
        // so the final length equals buf.length. Example: 10 input bytes give 26, plus 5 plus 1,
        // which is 32.
        int nSize=abyData.length+16;

        nSize+=CalcEncryptSize(nSize)+1;

        buf= new byte[nSize];

        System.arraycopy(abyData, 0, buf, 0, abyData.length);

        nSize=AddIC(buf, abyData.length);
        if(nSize==0)return(null);

        nSize=AddPadding(buf, nSize);

        if(nSize==0)return(null);

        inb= new int[nSize/4];

        for(int i=0;i<inb.length;i++)
        {
            inb[i]=ByteConvertor.BytesToInt(buf,i*4);
        }

        // Forward pass: each two-word block is XORed with the previous enciphered block (zero
        // before the first) and then enciphered with key words 0-3.
        a=0;b=0;
        for(int i=0;i<inb.length;i+=2){
            inb[i+0]=a^inb[i+0];
            inb[i+1]=b^inb[i+1];
            xtea_encipher(NUM_TEA_ROUNDS,inb,i,xteakey,0);
            a=inb[i+0];
            b=inb[i+1];
        }
        // Backward pass, from the last block to the first, chains the same way on the forward
        // output but uses key words 4-7, so one changed input block alters every output block.
        a=0;b=0;c=inb.length-2;
        for(int i=c;i>=0;i-=2)
        {
            inb[i+0]=a^inb[i+0];
            inb[i+1]=b^inb[i+1];
            xtea_encipher(NUM_TEA_ROUNDS,inb,i,xteakey,4);
            a=inb[i+0];
            b=inb[i+1];
        }
        for(int i=0;i<nSize/4;i++)
        {
            ByteConvertor.IntToBytes(inb[i],buf,i*4);
        }
        return(buf);
    }

    /**
     * Same as the one-argument form but encrypts only the first nSizeEx bytes of abyData.
     */
    public byte[] CAMS911Encrypt(byte[] abyData,int nSizeEx){
        int a,b,c;
        int [] inb=null;
        byte [] buf=null;
        int nSize=nSizeEx+16;

        nSize+=CalcEncryptSize(nSize)+1;

        buf= new byte[nSize];

        System.arraycopy(abyData, 0, buf, 0, nSizeEx);
        nSize=AddIC(buf, nSizeEx);
        if(nSize==0)return(null);

        nSize=AddPadding(buf, nSize);
        if(nSize==0)return(null);

        inb=new int[nSize/4];

        for(int i=0;i<inb.length;i++)
        {
            inb[i]=ByteConvertor.BytesToInt(buf,i*4);
        }

        a=0;b=0;
        for(int i=0;i<inb.length;i+=2)
        {
            inb[i+0]=a^inb[i+0];
            inb[i+1]=b^inb[i+1];
            xtea_encipher(NUM_TEA_ROUNDS,inb,i,xteakey,0);
            a=inb[i+0];b=inb[i+1];
        }
        a=0;b=0;c=inb.length-2;
        for(int i=c;i>=0;i-=2)
        {
            inb[i+0]=a^inb[i+0];
            inb[i+1]=b^inb[i+1];
            xtea_encipher(NUM_TEA_ROUNDS,inb,i,xteakey,4);
            a=inb[i+0];
            b=inb[i+1];
        }
        for(int i=0;i<nSize/4;i++)
        {
            ByteConvertor.IntToBytes(inb[i],buf,i*4);
        }
        return(buf);
    }

    public byte[] CAMS911Decrypt(byte[] abyData){
        byte[] buf=null;
        int nSize,a,b;
        int [] inb=null;
        // CAMS911Encrypt always outputs whole 8-byte blocks, so other lengths and empty input give
        // null.
        if(abyData.length%8!=0)return(null);
        if(abyData.length==0)return(null);

        inb= new int[abyData.length/4];
        for(int i=0;i<inb.length;i++)
        {
            inb[i]=ByteConvertor.BytesToInt(abyData,i*4);
        }

        // Undoes the backward pass first. Moving forward means block i+2 still holds the
        // backward-pass ciphertext that block i was chained with when it is XORed in.
        for(int i=0;i<inb.length;i+=2)
        {
            xtea_decipher(NUM_TEA_ROUNDS,inb,i,xteakey,4);
            if(i<inb.length-2)
            {
                inb[i+0]^=inb[i+2];
                inb[i+1]^=inb[i+3];
            }
        }
        // Then undoes the forward pass from the end, so block i-2 is still forward-pass ciphertext
        // when it is XORed in.
        for(int i=inb.length-2;i>=0;i-=2)
        {
            xtea_decipher(NUM_TEA_ROUNDS,inb,i,xteakey,0);
            if(i>0)
            {
                inb[i+0]^=inb[i-2];
                inb[i+1]^=inb[i-1];
            }
        }
        nSize=inb.length*4;
        buf=new byte[nSize];
        for(int i=0;i<inb.length;i++)
        {
            ByteConvertor.IntToBytes(inb[i],buf,i*4);
        }

        // Padding and check value come off in the reverse of the order they were added; if either
        // test fails, the result is null.
        nSize=RemovePadding(buf, nSize);

        if(nSize==0)return(null);

        nSize=RemoveIC(buf, nSize);

        if(nSize==0)return(null);
        byte [] arr=new byte[nSize];
        System.arraycopy(buf, 0, arr, 0, nSize);
        return(arr);
    }

    /**
     * Turns a 64-character hex string into 32 key bytes; returns 0 for any other length, 1
     * otherwise.
     */
    private int MakeCAMS911EncryptKey(String strSeedStr,int []pdwKey){
        byte [] byBuf=null;
        if(strSeedStr.length()!=64)return(0);
        byBuf=ByteConvertor.hex2bin(strSeedStr);
        for(int i=0;i<8;i++)
        {
            pdwKey[i]=ByteConvertor.BytesToInt(byBuf,i*4);
        }
        return(1);
    }

    /**
     * A 64-character string that passes the check goes through MakeCAMS911EncryptKey; anything
     * else is hashed into 32 bytes by Isaac.GenerateIssacHash. The constructor ignores the return
     * value.
     */
    private int  MakeCAMS911EncryptKeyTextPwd(String strKeyStr, int []pdwKey){
        byte [] byBuf=null;
        int dwTotal=0;
        char tmpChr;
        if(strKeyStr.length()==64)
        {
            //a 64-char string of A-Z and 0-9 is taken as a hex key.
            for(int i=0;i<64;i++)
            {
                tmpChr=strKeyStr.charAt(i);
                // Only codes 65-90 and 48-57 count, and the loop stops at the first other
                // character, so dwTotal reaches 64 only when every character qualifies.
                if((tmpChr>=65 && tmpChr<=90)||(tmpChr>=48 && tmpChr<=57))dwTotal++;
                else
                {
                    break;
                }
            }
            if(dwTotal==64){
                return(MakeCAMS911EncryptKey(strKeyStr,pdwKey));
            }
        }
        // pdwKey holds eight ints here, so 32 hash bytes are requested.
        dwTotal=pdwKey.length*4;
        byBuf=new byte[dwTotal];
        Isaac.GenerateIssacHash(strKeyStr, byBuf, dwTotal);
        for(int i=0;i<8;i++)
        {
            pdwKey[i]=ByteConvertor.BytesToInt(byBuf,i*4);
        }
        return(1);
    }

    /**
     * Enciphers the two ints at vl[nStart] in place, using the four key words from vk[nKeyOffset].
     * In Java + binds tighter than ^, so each step XORs the shifted-and-added value with sum plus
     * a key word; all arithmetic wraps modulo 2^32.
     */
    private void xtea_encipher(int nNumIters, int []vl, int nStart, int []vk,int nKeyOffset){
        int v0 = vl[nStart], v1 = vl[nStart+1], sum = 0;
        int i=0;
        for (i=0; i < nNumIters; i++) {
            v0 += (v1 << 4 ^ ((v1 >>> 5)) )+ v1 ^ sum + vk[nKeyOffset+(sum & 3)];
            // The constant is added between the two half-steps, so v1 chooses its key word from
            // the updated sum.
            sum += 0x9E3779B9;
            v1 += (v0 << 4 ^ ((v0 >>> 5))) + v0 ^ sum + vk[nKeyOffset+((sum >>> 11) & 3)];
        }
        vl[nStart+0]= v0;
        vl[nStart+1]= v1;
    }

    private void xtea_decipher(int nNumIters, int []vl,int  nStart, int []vk,int nKeyOffset){
        // The start sum is the constant times nNumIters with int wraparound, which equals the sum
        // encipher ends with; the steps then run in reverse with subtraction.
        int v0 = vl[nStart], v1 = vl[nStart+1], sum = 0x9E3779B9 * nNumIters;
        int i=0;
        for (i=0; i < nNumIters; i++) {
            v1 -= (v0 << 4 ^ ((v0 >>> 5))) + v0 ^ sum + vk[nKeyOffset+((sum >>> 11) & 3)];
            sum -= 0x9E3779B9;
            v0 -= (v1 << 4 ^ ((v1 >>> 5))) + v1 ^ sum + vk[nKeyOffset+(sum & 3)];
        }
        vl[nStart+0]= v0;
        vl[nStart+1]= v1;
    }

}
