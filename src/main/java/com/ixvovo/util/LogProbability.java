package com.ixvovo.util;

/**A log-probability is just a normal probability with the class constrained
 * to be Double, and with the option of storing logs as well as actual values.
 * The caller is responsible for knowing that they are using logs.
 * It is initialized to zero. NB 0 == 1.0
 */
public class LogProbability<T> extends Probability<T> {
    
    /**
     * Starts at probability 1.0, which is stored as log 0.
     */
    public LogProbability(T label) {
        super(label);
        set(1.0);
    }
    
    /**Set this probability, stored as its log
     */
    public void set(double probability) {
        // The field always holds a log; get converts it back with exp.
        this.probability = SloppyMath.log(probability);
    }
    public void set(Probability probability) {
        this.probability = probability.getLog();
    }
    
    /**Set this probability if the given one is larger
     */
    public void setIfLarger(double probability) {
        // The log is monotonic, so comparing logs gives the same answer as comparing the
        // probabilities.
        double logP = SloppyMath.log(probability);
        if(this.probability < logP)
            this.probability = logP;
    }
    
    /**Set this probability if the given one is larger
     */
    public void setIfLarger(Probability probability) {
        if(this.probability < probability.getLog())
            this.probability = probability.getLog();
    }
    
    /**See if some other probability is larger than this probability
     */
    public boolean isLarger(Probability probability) {
        if(this.probability < probability.getLog()) return true;
        else return false;
    }
    
    public void setLog(double probability) {
        // The value is stored as given, so it must already be a log.
        this.probability = probability;
    }
    
    /**Add in a probability in this space. (Log-Space)
     */
    public void addIn(double probability) {
        // Adding logs multiplies probabilities: starting at 0.5, addIn(0.5) stores log 0.25.
        setLog(this.probability+SloppyMath.log(probability));
    }
    
    @Override
    public Double get() {
        return SloppyMath.exp(probability);
    }
    @Override
    public Double getLog() {
        return probability;
    }
    
    @Override
    public T getLabel() {
        return label;
    }
    
    @Override
    public String toString(){
        // Prints the label and the stored log, not the probability.
        return label.toString() + ":" + probability;
    }
}
